package com.squareup.unifiedeventing

import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.logging.RemoteLog
import logcat.LogPriority
import logcat.logcat

/** The diagnostic logger of the unified eventing log driver: logcat, and problems to RemoteLog. */
internal val logger: LogDriverDiagnosticLogger = object : LogDriverDiagnosticLogger {
  override fun log(
    message: String,
    vararg args: Any?
  ) {
    logcat("UnifiedEventing", LogPriority.DEBUG) { if (args.isEmpty()) message else message.format(*args) }
  }

  override fun report(throwable: Throwable) {
    RemoteLog.w(throwable, "UnifiedEventing")
  }
}
