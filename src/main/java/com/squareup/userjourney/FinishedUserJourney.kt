/*
 * Pairs a completed ActiveUserJourney with its outcome and realtime duration. Each overridden
 * UserJourney property reads straight through to the wrapped journey, so both objects report the
 * same identity and timestamps.
 */
package com.squareup.userjourney

import java.util.UUID
import kotlin.time.Duration

data class FinishedUserJourney(
  val activeUserJourney: ActiveUserJourney,
  val outcome: UserJourneyOutcome,
  val durationRealtime: Duration,
) : UserJourney {
  override val id get() = activeUserJourney.id

  override val name: JourneyName get() = activeUserJourney.name

  override val variant: String? get() = activeUserJourney.variant

  override val sessionToken: String get() = activeUserJourney.sessionToken

  override val createdAtEpoch get() = activeUserJourney.createdAtEpoch

  override val createdAtRealtime get() = activeUserJourney.createdAtRealtime

  /**
   * Returns the wrapped journey's own mutable set, not a copy, so adding a tag through either
   * object changes both.
   */
  override val tags: MutableSet<String> get() = activeUserJourney.tags

  override val frustrationSignals: MutableSet<String> get()= activeUserJourney.frustrationSignals

  override val frictionSignals: MutableSet<String> get() = activeUserJourney.frictionSignals
}
