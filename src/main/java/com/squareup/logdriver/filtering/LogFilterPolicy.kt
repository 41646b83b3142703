package com.squareup.logdriver.filtering

/**
 * Decides which app logs of type [T] are kept.
 */
fun interface LogFilterPolicy<T> {
  /**
   * True to keep [log], false to drop it.
   */
  fun shouldLog(log: T): Boolean
}
