package com.squareup.datadog.feature

/**
 * A Datadog SDK feature, set up once when Datadog starts.
 */
interface DatadogFeature {
  fun setup()
}
