/*
 * Starts one background HandlerThread when the app-scoped holder is created. It exposes that
 * thread, an Executor posting to its looper, and a ThreadEnforcer for it.
 */
package com.squareup.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.enforcer.ThreadEnforcer
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import javax.inject.Inject

@SingleIn(AppScope::class)
class FileThreadHolder @Inject constructor() {
  // The second argument is the thread priority (10).
  val handlerThread: HandlerThread = HandlerThread("Sq--FileIO", Process.THREAD_PRIORITY_BACKGROUND).apply {
    start()
  }

  private val handler = Handler(handlerThread.looper)
  val executor: Executor = Executor { runnable ->
    val posted = handler.post(runnable)
    // Handler.post returns false once the looper has quit, so the executor throws instead of
    // silently dropping the task.
    if (!posted) {
      throw RejectedExecutionException("File thread was shut down")
    }
  }

  val enforcer: ThreadEnforcer = ThreadEnforcer(handlerThread)
}
