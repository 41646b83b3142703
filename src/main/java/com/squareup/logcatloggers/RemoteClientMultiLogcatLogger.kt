package com.squareup.logcatloggers

import logcat.LogPriority
import logcat.LogcatLogger

/**
 * Wraps the application [LogcatLogger], additionally sending logs to an optional remote logger
 * and an optional echo logger.
 */
internal class RemoteClientMultiLogcatLogger(
  private val applicationLogcatLogger: LogcatLogger,
) : LogcatLogger, RemoteClientMultiLogger {
  /**
   * Volatile so an install from another thread reaches later log calls; null uninstalls.
   */
  @Volatile private var remoteLogger: LogcatLogger? = null
  @Volatile private var echoLogger: LogcatLogger? = null

  override fun installRemoteLogcatLogger(logger: LogcatLogger?) {
    remoteLogger = logger
  }

  override fun installEchoLogcatLogger(logger: LogcatLogger?) {
    echoLogger = logger
  }

  override fun isLoggable(priority: LogPriority): Boolean {
    // True if any logger accepts, so callers gating on this still reach log() for remote-only or
    // echo-only priorities.
    return applicationLogcatLogger.isLoggable(priority) ||
      remoteLogger?.isLoggable(priority) == true ||
      echoLogger?.isLoggable(priority) == true
  }

  override fun log(
    priority: LogPriority,
    tag: String,
    message: String,
  ) {
    // `remoteLogger` could become null at any time, so check and bind explicitly and set locally
    // to prevent concurrency issues and simplify.
    val logger = remoteLogger

    // The app logger is gated by its own isLoggable check, and echo still filters itself.
    if (logger == null) {
      if (applicationLogcatLogger.isLoggable(priority)) {
        applicationLogcatLogger.log(
          priority,
          tag,
          message,
        )
      }
      logToEcho(priority, tag, message)
      return
    }

    // Here the app has rejected the priority: remote gets it with no isLoggable check, and echo
    // gets nothing.
    val priorityIsLoggableInApp =
      applicationLogcatLogger.isLoggable(priority)
    if (priorityIsLoggableInApp) {
      // Log locally as usual, then remotely if the remote logger accepts it.
      applicationLogcatLogger
        .log(
          priority = priority,
          tag = tag,
          message = message,
        )
      logToEcho(priority, tag, message)
      if (logger.isLoggable(priority)) {
        logger.log(
          priority = priority,
          tag = tag,
          message = message,
        )
      }
    } else {
      // Not loggable in the app, so send remote-only.
      logger.log(
        priority = priority,
        tag = tag,
        message = message,
      )
    }
  }

  private fun logToEcho(
    priority: LogPriority,
    tag: String,
    message: String,
  ) {
    // `echoLogger` could become null at any time, so check and bind explicitly and set locally
    // to prevent concurrency issues and simplify.
    echoLogger?.takeIf { it.isLoggable(priority) }?.log(
      priority = priority,
      tag = tag,
      message = message,
    )
  }
}
