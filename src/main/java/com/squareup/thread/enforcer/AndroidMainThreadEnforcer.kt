/*
 * Enforces that code runs on the Android main thread by comparing the main Looper with the
 * caller's Looper, and checkMainThread offers a static check with an optional message for Java
 * callers.
 */
package com.squareup.thread.enforcer

import android.os.Looper

object AndroidMainThreadEnforcer : ThreadEnforcer {
  override val threadName = "main"

  private val mainLooper: Looper = Looper.getMainLooper()

  /**
   * A thread with no Looper gets null from myLooper, so it counts as off the main thread.
   */
  override val isTargetThread: Boolean
    get() = mainLooper == Looper.myLooper()

  @Deprecated("Inject @Main ThreadEnforcer and call confine().")
  @JvmStatic
  @JvmOverloads
  fun checkMainThread(message: String = "Current thread must be Main thread.") {
    val onTargetThread = isTargetThread
    try {
      if (!onTargetThread) {
        throw IllegalThreadStateException(message)
      }
    } catch (throwable: Throwable) {
      // Hide the assertion frames from the reported stack trace.
      throwable.stackTrace = throwable.stackTrace.drop(2).toTypedArray()
      throw throwable
    }
  }
}
