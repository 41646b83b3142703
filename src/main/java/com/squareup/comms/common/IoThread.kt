package com.squareup.comms.common

import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * The one thread on which a remote bus writes to its socket and runs its timers, so those never
 * race each other.
 */
class IoThread(name: String) {
  private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
    Thread(runnable, name).apply { isDaemon = true }
  }

  /** Runs [task] soon; after [quit], drops it. */
  fun post(task: () -> Unit) {
    try {
      executor.execute(task)
    } catch (quit: RejectedExecutionException) {
    }
  }

  /** Runs [task] every [periodMs], first after one period; cancel the returned future to stop. */
  fun postEvery(periodMs: Long, task: () -> Unit): Future<*> =
    executor.scheduleWithFixedDelay(task, periodMs, periodMs, MILLISECONDS)

  fun quit() {
    executor.shutdownNow()
  }
}
