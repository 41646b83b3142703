package com.squareup.container

import papa.Handlers

public class RealOncePerMessageExecutor : OncePerMessageExecutor {

  private var scheduled = false

  /**
   *  Executes [block] once at the end of the current main thread message, and re-arm
   *  only when that code actually runs.
   *
   *  If [onCurrentMainThreadMessageFinishedOnce] is called again before the handler
   *  that we installed is run, the second call is ignored.
   *
   *  This should be called on the main thread.
   */
  public override fun onCurrentMainThreadMessageFinishedOnce(block: () -> Unit) {
    if (!scheduled) {
      scheduled = true
      Handlers.onCurrentMainThreadMessageFinished {
        // Cleared before block runs, so a call made from inside block schedules a fresh run for a
        // later message.
        scheduled = false
        block()
      }
    }
  }
}
