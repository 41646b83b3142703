/*
 * Journey lifecycle events: Started carries an ActiveUserJourney and Finished carries a
 * FinishedUserJourney, and both are delivered to a Listener.
 */
package com.squareup.userjourney

interface UserJourneyEvent {
  val journey: UserJourney

  data class Started(override val journey: ActiveUserJourney) : UserJourneyEvent
  data class Finished(override val journey: FinishedUserJourney) : UserJourneyEvent

  fun interface Listener {
    fun onUserJourneyEvent(event: UserJourneyEvent)
  }
}
