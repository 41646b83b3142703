package com.squareup.userjourney

import java.util.UUID
import kotlin.time.Duration

/**
 * Base type for user journeys, don't implement directly - see [ActiveUserJourney] or
 * [FinishedUserJourney].
 */
interface UserJourney {

  /** Uniquely identifies an instance of an user journey. */
  val id: UUID

  /** Name of the journey, passed via [JourneyDefinition]. */
  val name: JourneyName

  /** Epoch time at which the journey was started. */
  val createdAtEpoch: Duration

  /** Realtime clock value at which the journey was started. */
  val createdAtRealtime: Duration

  /** Frustration signals recorded during the user journey. */
  val frustrationSignals: Set<String>

  /** Friction signals recorded during the user journey. */
  val frictionSignals: Set<String>

  /** Tags recorded during the user journey. */
  val tags: Set<String>

  /** The variant of the journey, if one was set. */
  val variant: String?

  /** Session token associated with this user journey. */
  val sessionToken: String
}
