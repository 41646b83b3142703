/*
 * Logs to Android logcat, filtering by a minimum priority number that updatePriority may replace
 * only when the logger was built as mutable. The wrapped AndroidLogcatLogger is set to VERBOSE, so
 * all filtering happens in isLoggable. log does no check of its own, so callers must test
 * isLoggable first.
 */
package com.squareup.logcatloggers

import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.logcat

/** An [AndroidLogcatLogger] with a minimum priority that can be changed when [mutable]. */
class MutablePriorityAndroidLogcatLogger(
  initialPriority: LoggablePriority,
  private val mutable: Boolean,
) : LogcatLogger, MutablePriorityLogger {
  /**
   * Volatile so a new threshold set on one thread is seen by logging threads without locking.
   */
  @Volatile private var minPriorityInt = getPriorityInt(initialPriority)
  private val realLogger =
    AndroidLogcatLogger(
      LogPriority.VERBOSE,
    )

  companion object {
    // Above the highest priority, so no log is loggable.
    private val SKIP_ALL_LOGS =
      LogPriority.entries.maxOf<LogPriority, Int> { it.priorityInt } + 1
  }

  override fun updatePriority(newPriority: LoggablePriority) {
    val newPriorityInt = getPriorityInt(newPriority)

    if (mutable) {
      minPriorityInt = newPriorityInt
    } else {
      // An immutable logger keeps its threshold and only reports the refused change.
      logcat(LogPriority.WARN) {
        "Log priority not mutable, did NOT change min from " +
          "$minPriorityInt to $newPriorityInt"
      }
    }
  }

  override fun isLoggable(priority: LogPriority): Boolean =
    priority.priorityInt >= minPriorityInt

  override fun log(
    priority: LogPriority,
    tag: String,
    message: String,
  ) = realLogger.log(priority, tag, message)

  private fun getPriorityInt(priority: LoggablePriority) = when (priority) {
    is LoggablePriority.PriorityGreaterOrEqualTo -> priority.priority.priorityInt
    LoggablePriority.NoLog -> SKIP_ALL_LOGS
  }
}
