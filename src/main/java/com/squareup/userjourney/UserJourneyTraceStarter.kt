package com.squareup.userjourney

import java.util.UUID

/**
 * Starts journeys of type [T]; each start returns the id of the new journey.
 */
interface UserJourneyTraceStarter<T : JourneyDefinition> {
  fun start(): UUID

  /**
   * Starts a journey and sets its [variant].
   */
  fun start(variant: String): UUID

  /**
   * Starts a journey and sets its [variant], given as a journey variant's value.
   */
  fun start_VCyUByY(variant: String): UUID
}
