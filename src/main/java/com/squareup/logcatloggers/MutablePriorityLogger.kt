package com.squareup.logcatloggers

/**
 * A logger whose minimum priority can be changed while it runs.
 */
interface MutablePriorityLogger {
  fun updatePriority(newPriority: LoggablePriority)
}
