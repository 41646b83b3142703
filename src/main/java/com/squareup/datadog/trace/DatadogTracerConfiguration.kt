package com.squareup.datadog.trace

import com.squareup.owners.Team

/**
 * Use this class to configure per-tracer specific dynamic trace sampling.
 */
data class DatadogTracerConfiguration(
  val tracerSampleRateKey: String,
  val owner: Team,
  val tags: Map<String, String> = emptyMap()
)
