package com.squareup.metron.events

/**
 * The CDP event a [Metric] is also reported as; [eventName] is that event's name.
 */
public enum class CdpCompat(public val eventName: String) {
  CLICK_FEATURE("Click Feature"),
  VIEW_FEATURE("View Feature"),
  LOAD_FEATURE("Load Feature"),
  ENCOUNTER_ERROR("Encounter Error"),
}
