package com.squareup.metron.traces

import com.squareup.owners.Team

/**
 * Configures a tracer: the key of its dynamic sample rate, the team that owns its traces and tags
 * put on every span.
 */
data class MetronTracerConfiguration(
  val sampleRateKey: SampleRateKey,
  val team: Team,
  val tags: Map<String, String> = emptyMap()
)

/**
 * The key under which a tracer's sample rate is configured.
 */
@JvmInline
value class SampleRateKey(val value: String)
