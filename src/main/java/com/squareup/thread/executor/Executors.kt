package com.squareup.thread.executor

import com.squareup.thread.Threads
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors as JavaExecutors

/** Executors whose threads carry the app's thread name prefix. */
object Executors {
  /** A single background thread named after [threadName]. */
  @JvmStatic
  fun newSingleThreadExecutor(threadName: String): ExecutorService =
    JavaExecutors.newSingleThreadExecutor(Threads.backgroundThreadFactory(threadName))
}
