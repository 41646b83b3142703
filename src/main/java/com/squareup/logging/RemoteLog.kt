package com.squareup.logging

import java.util.concurrent.CopyOnWriteArrayList
import logcat.LogPriority.WARN
import logcat.asLog
import logcat.logcat

/**
 * Static entry point for reporting non-fatal problems. Every warning is written to logcat and
 * handed to each installed [RemoteLogger].
 */
object RemoteLog {
  private val loggers = CopyOnWriteArrayList<RemoteLogger>()

  /**
   * Adds [logger] to the loggers that receive warnings. Installing the same logger twice has no
   * further effect.
   */
  @JvmStatic
  fun install(logger: RemoteLogger) {
    loggers.addIfAbsent(logger)
  }

  @JvmStatic
  fun uninstall(logger: RemoteLogger) {
    loggers.remove(logger)
  }

  /**
   * Reports [throwable] as a warning.
   */
  @JvmStatic
  fun w(throwable: Throwable) {
    w(throwable, null)
  }

  /**
   * Reports [throwable] as a warning, described by [message].
   */
  @JvmStatic
  fun w(throwable: Throwable, message: String?) {
    logcat("RemoteLog", WARN) {
      if (message == null) throwable.asLog() else "$message\n${throwable.asLog()}"
    }
    loggers.forEach { it.w(throwable, message) }
  }
}
