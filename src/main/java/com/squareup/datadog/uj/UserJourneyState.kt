package com.squareup.datadog.uj

import com.squareup.userjourney.UserJourneyRepository
import com.squareup.util.toKebabCase
import javax.inject.Inject

/**
 * Exposes the names and ids of the active user journeys, or null when none are active.
 */
class UserJourneyState @Inject constructor(
  private val userJourneyRepository: UserJourneyRepository,
) {
  /**
   * Null, not an empty list, when no journey is active; names are converted to kebab case.
   */
  val journeyNames: List<String>? get() {
    return userJourneyRepository.activeUserJourneys
      .takeIf { it.isNotEmpty() }?.map { it.name.value.toKebabCase() }
  }

  /**
   * Ids are the UUID string form; null when none are active.
   */
  val journeyIds: List<String>? get() {
    return userJourneyRepository.activeUserJourneys
      .takeIf { it.isNotEmpty() }?.map { it.id.toString() }
  }
}
