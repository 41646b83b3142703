package com.squareup.userjourney

import java.util.UUID

/**
 * Convenience wrapper for tracing journeys that are mutually exclusive in time.
 *
 * The tracer itself records onto the currently active journey, so journeys traced through it
 * should not overlap; use a [ParallelJourneyTracer] if they must.
 */
interface SerialJourneyTracer<T : JourneyDefinition> : UserJourneyTraceStarter<T>,
  UserJourneyTracer<T> {
  /**
   * The variant goes to this tracer, which records onto the active journey, so it lands on the
   * journey just started.
   */
  override fun start_VCyUByY(variant: String): UUID {
    val id = start()
    setVariant_FNMh8m0(variant)
    return id
  }

  /**
   * The variant goes to this tracer, which records onto the active journey, so it lands on the
   * journey just started.
   */
  override fun start(variant: String): UUID {
    val id = start()
    setVariant(variant)
    return id
  }
}
