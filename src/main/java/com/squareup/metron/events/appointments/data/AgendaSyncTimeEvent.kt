package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Captures how long a sync took, plus a few counts.
 */
data class AgendaSyncTimeEvent(
  /** The sync ID */
  val syncId: String,

  /** The duration of the network call */
  val networkDuration: Long,

  /** The duration of our internal processing */
  val clientDuration: Long,

  /** The duration of the network call and the internal processing */
  val totalDuration: Long,

  /** How many objects we're pushing to the server */
  val putCount: Long,

  /** How many objects came back from the server */
  val responseObjectCount: Long,

  /** Are we using Write-Ahead Logging ? */
  val writeAheadLoggingEnabled: Boolean
) : LogEvent.Log(Team.HEALTH_AND_BEAUTY)
