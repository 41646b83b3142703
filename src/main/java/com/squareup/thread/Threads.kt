/*
 * Builds named ThreadFactory instances that number their threads and can run a hook on each new
 * thread.
 */
package com.squareup.thread

import android.os.Process
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/**
 * A thread factory library.
 */
object Threads {
  const val SQUARE_THREAD_NAME_PREFIX = "Sq-"

  @JvmStatic fun backgroundThreadFactory(threadName: String): ThreadFactory {
    // setThreadPriority without a tid applies to the calling thread. This works because preRun
    // runs inside the new thread before the task.
    return namedThreadFactory(threadName) { Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND) }
  }

  /**
   * @param threadName thread name, will be prefixed with [SQUARE_THREAD_NAME_PREFIX].
   */
  @JvmStatic
  @JvmOverloads
  fun namedThreadFactory(threadName: String, preRun: (() -> Unit)? = null): ThreadFactory {
    return object : ThreadFactory {
      private val threadCounter = AtomicInteger(0)

      override fun newThread(runnable: Runnable): Thread {
        // Threads are returned unstarted for the caller to start. Names are "Sq-" plus the name
        // plus a counter, so namedThreadFactory("Disk") yields Sq-Disk-0, then Sq-Disk-1. Each
        // factory keeps its own counter.
        return thread(
            start = false,
            name = "$SQUARE_THREAD_NAME_PREFIX$threadName-${threadCounter.getAndIncrement()}",
            block = {
              preRun?.invoke()
              runnable.run()
            }
        )
      }
    }
  }
}
