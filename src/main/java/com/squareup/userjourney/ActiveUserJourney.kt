/*
 * Holds the state of a journey that is still in progress, as a data class implementing UserJourney
 * with an id, name, timestamps, signals and tags.
 */
package com.squareup.userjourney

import java.util.UUID
import kotlin.time.Duration

data class ActiveUserJourney(
  override val id: UUID,
  override val name: JourneyName,
  override val createdAtEpoch: Duration,
  override val createdAtRealtime: Duration,
  override val frustrationSignals: MutableSet<String>,
  override val frictionSignals: MutableSet<String>,
  override val tags: MutableSet<String>,
  override val variant: String?,
  override val sessionToken: String,
) : UserJourney
