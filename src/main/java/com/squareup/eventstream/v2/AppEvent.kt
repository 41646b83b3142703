package com.squareup.eventstream.v2

import java.util.concurrent.TimeUnit

/**
 * An Eventstream 2 event, logged to the catalog named [catalogName]. The subclass's own
 * non-transient fields are its properties.
 */
abstract class AppEvent(
  @Transient val catalogName: String
) {
  /**
   * Epoch milliseconds at which the event happened. Set when the event is created; callers that
   * buffer events may stamp it again.
   */
  @Transient var recordedAt: Long = System.currentTimeMillis()

  /**
   * Sets [recordedAt] from a time in any unit.
   */
  fun recordedAt(time: Long, unit: TimeUnit) {
    recordedAt = unit.toMillis(time)
  }

  override fun toString(): String = "${javaClass.simpleName}($catalogName)"
}
