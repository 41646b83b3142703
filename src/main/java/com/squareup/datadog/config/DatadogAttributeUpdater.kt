package com.squareup.datadog.config

/**
 * Adds custom attributes to what is reported to Datadog.
 */
interface DatadogAttributeUpdater {
  /**
   * Sets the custom attribute [key] to [value]; it is reported from the next update on.
   */
  fun set(key: String, value: String)
}
