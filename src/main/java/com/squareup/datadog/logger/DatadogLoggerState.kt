/*
 * Immutable snapshot of the forwarding switch and its minimum priority.
 */
package com.squareup.datadog.logger

data class DatadogLoggerState(
  val enabled: Boolean,
  val minLogPriority: DatadogLogcatLogger.DatadogPriority
)
