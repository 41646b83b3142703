package com.squareup.analytics

/**
 * Properties added to every Eventstream event, such as who is signed in.
 */
interface AnalyticsCommonProperties {
  /** The properties added to each event, as of now. */
  val commonProperties: Map<String, Any>

  /** Sets the common property [key] to [value]; a null value removes it. */
  fun setCommonProperty(key: String, value: Any?)
}
