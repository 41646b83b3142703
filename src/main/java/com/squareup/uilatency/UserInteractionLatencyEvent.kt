package com.squareup.uilatency

import com.squareup.eventstream.v2.AppEvent

/**
 * How long a user interaction took, logged to Eventstream 2. Times are in milliseconds; a trigger
 * time of -1 means none was recorded.
 */
class UserInteractionLatencyEvent(
  val ui_latency_description: String,
  val ui_latency_total_ms: Long,
  val ui_latency_raw_ms: Long,
  val ui_latency_trigger_ms: Long = -1L,
  val ui_latency_start_uptime_ms: Long,
  val ui_latency_interaction_type: String,
  val ui_latency_events: String? = null,
  val mem_jvm_heap: Long? = null,
  val mem_native_heap: Long? = null,
) : AppEvent(CATALOG) {
  companion object {
    const val CATALOG = "ui_latency"
  }
}
