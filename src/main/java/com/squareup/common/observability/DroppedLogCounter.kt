package com.squareup.common.observability

import android.content.SharedPreferences

/**
 * Counts the logs dropped, per [DropType], in [storage], so the counts outlive the process until
 * they are reported and [reset].
 */
class DroppedLogCounter(private val storage: SharedPreferences) {
  /** Why a log was dropped; [key] names the count in storage and in reports. */
  enum class DropType(val key: String) {
    /** The store had no room left for the log. */
    STORAGE_FULL("storage_full"),

    /** The log was larger than a single log may be. */
    EVENT_TOO_LARGE("event_too_large"),

    /** The log could not be turned into bytes or stored. */
    WRITE_FAILED("write_failed"),

    /** A stored log could not be read back. */
    READ_FAILED("read_failed"),
  }

  @Synchronized
  fun increment(
    type: DropType,
    by: Int = 1
  ) {
    storage.edit().putInt(type.key, storage.getInt(type.key, 0) + by).apply()
  }

  /** The counts that are not zero. */
  @Synchronized
  fun getCounts(): Map<DropType, Int> =
    DropType.values()
      .associateWith { storage.getInt(it.key, 0) }
      .filterValues { it > 0 }

  @Synchronized
  fun reset() {
    storage.edit().apply { DropType.values().forEach { remove(it.key) } }.apply()
  }
}
