package com.squareup.logcatloggers

import logcat.LogPriority

/**
 * The logs a logger lets through: those at [PriorityGreaterOrEqualTo.priority] or above, or none.
 */
sealed class LoggablePriority {
  data class PriorityGreaterOrEqualTo(val priority: LogPriority) : LoggablePriority()

  object NoLog : LoggablePriority() {
    override fun toString() = "NoLog"
  }
}
