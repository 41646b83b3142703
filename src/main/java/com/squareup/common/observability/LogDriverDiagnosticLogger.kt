package com.squareup.common.observability

/** Where the log driver tells about its own work and problems. */
interface LogDriverDiagnosticLogger {
  /** Logs [message], a format string filled with [args]. */
  fun log(
    message: String,
    vararg args: Any?
  )

  /** Reports a problem. */
  fun report(throwable: Throwable)

  companion object {
    /** Logs and reports nothing. */
    @JvmField
    val NONE: LogDriverDiagnosticLogger = object : LogDriverDiagnosticLogger {
      override fun log(
        message: String,
        vararg args: Any?
      ) = Unit

      override fun report(throwable: Throwable) = Unit
    }
  }
}
