/*
 * Defines a log event that carries three Long count values, with HEALTH_AND_BEAUTY as its owning
 * team.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class Migration26EventSuccess(
  val beforeServiceOccurrenceCount: Long,
  val beforeOccurrenceSegmentCount: Long,
  val finalCounts: Long
) : LogEvent.Log(owningTeam = Team.HEALTH_AND_BEAUTY)
