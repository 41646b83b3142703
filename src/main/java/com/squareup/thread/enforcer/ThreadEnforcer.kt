package com.squareup.thread.enforcer

/**
 * Implementations supply only threadName and isTargetThread; every check below runs on the calling
 * thread and throws there.
 */
interface ThreadEnforcer {
  val threadName: String
  val isTargetThread: Boolean

  /**
   * Throws an [IllegalThreadStateException] if not called on the target thread.
   */
  fun confine() {
    // Read before the try, so an exception from isTargetThread itself escapes with its stack trace
    // untrimmed.
    val onTargetThread = isTargetThread
    try {
      if (!onTargetThread) {
        throw IllegalThreadStateException("Operation not performed on $threadName! " +
          "Calling from `${Thread.currentThread().name}`")
      }
    } catch (throwable: Throwable) {
      // Hide the assertion frames from the reported stack trace.
      throwable.stackTrace = throwable.stackTrace.drop(2).toTypedArray()
      throw throwable
    }
  }

  /**
   * Throws an [IllegalThreadStateException] if not called on the target thread.
   */
  fun confine(message: () -> String) {
    val onTargetThread = isTargetThread
    try {
      if (!onTargetThread) {
        // message() runs only when the check fails; if it throws, that exception is trimmed and
        // rethrown instead.
        throw IllegalThreadStateException(message())
      }
    } catch (throwable: Throwable) {
      // Hide the assertion frames from the reported stack trace.
      throwable.stackTrace = throwable.stackTrace.drop(2).toTypedArray()
      throw throwable
    }
  }

  /**
   * Throws an [IllegalThreadStateException] if not called on the target thread.
   */
  fun confineJava(message: String) {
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

  /**
   * Throws an [IllegalThreadStateException] if called on the target thread.
   */
  fun forbid() {
    // The inverse of confine: fails exactly when isTargetThread is true.
    val offTargetThread = !isTargetThread
    try {
      if (!offTargetThread) {
        throw IllegalThreadStateException("Operation not allowed on $threadName!")
      }
    } catch (throwable: Throwable) {
      // Hide the assertion frames from the reported stack trace.
      throwable.stackTrace = throwable.stackTrace.drop(2).toTypedArray()
      throw throwable
    }
  }

  /**
   * Throws an [IllegalThreadStateException] if called on the target thread.
   */
  fun forbid(message: () -> String) {
    val offTargetThread = !isTargetThread
    try {
      if (!offTargetThread) {
        throw IllegalThreadStateException(message())
      }
    } catch (throwable: Throwable) {
      // Hide the assertion frames from the reported stack trace.
      throwable.stackTrace = throwable.stackTrace.drop(2).toTypedArray()
      throw throwable
    }
  }

  /**
   * Throws an [IllegalThreadStateException] if called on the target thread.
   */
  fun forbidJava(message: String) {
    val offTargetThread = !isTargetThread
    try {
      if (!offTargetThread) {
        throw IllegalThreadStateException(message)
      }
    } catch (throwable: Throwable) {
      // Hide the assertion frames from the reported stack trace.
      throwable.stackTrace = throwable.stackTrace.drop(2).toTypedArray()
      throw throwable
    }
  }

  companion object {
    /**
     * Lets callers write ThreadEnforcer(thread). Thread does not override equals, so the check
     * compares thread identity.
     */
    operator fun invoke(targetThread: Thread): ThreadEnforcer = object : ThreadEnforcer {
      override val threadName: String
        get() = targetThread.name
      override val isTargetThread: Boolean
        get() = Thread.currentThread() == targetThread
    }
  }
}
