package com.squareup.thread.executor

import java.util.concurrent.Executor

/** Runs work on the Android main thread. */
interface MainThread : Executor {
  /** Posts [runnable] to run later on the main thread, also when called from it. */
  fun post(runnable: Runnable)

  /** Runs [runnable] on the main thread after [delayMillis]. */
  fun executeDelayed(
    runnable: Runnable,
    delayMillis: Long
  )

  /** Runs [block] on the main thread after [delayMillis]; [cancel] with the same [block] drops it. */
  fun executeDelayed(
    block: () -> Unit,
    delayMillis: Long
  )

  /** Drops every pending run of [runnable]. */
  fun cancel(runnable: Runnable)

  /** Drops every pending run of [block]. */
  fun cancel(block: () -> Unit)
}
