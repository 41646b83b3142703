package com.squareup.userjourney

/**
 * Provides functionality around user journeys.
 */
interface UserJourneyRepository {
  /**
   * List of the active user journeys.
   */
  val activeUserJourneys: List<UserJourney>
}
