package com.squareup.userjourney

import java.util.UUID

/**
 * Convenience wrapper for tracing journeys that may overlap in time.
 *
 * Each started journey is addressed by its id through [forId].
 */
interface ParallelJourneyTracer<T : JourneyDefinition> : UserJourneyTraceStarter<T> {
  /**
   * Returns the tracer for the given user journey. All updates
   * for the user journey must be done through the instance returned from this function.
   */
  fun forId(journeyId: UUID): UserJourneyTracer<T>

  /**
   * Starts first, then sets the variant through forId, since all updates for a journey must go
   * through its own tracer.
   */
  override fun start_VCyUByY(variant: String): UUID {
    val id = start()
    forId(id).setVariant_FNMh8m0(variant)
    return id
  }

  /**
   * The id returned is the one just started, so callers can keep addressing it through forId.
   */
  override fun start(variant: String): UUID {
    val id = start()
    forId(id).setVariant(variant)
    return id
  }
}
