package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Snapshot of sync state. Only millisecondsSinceLastSync may be null; the flag and both pending
 * counts are always set.
 */
data class AgendaSyncInfoEvent(
  /**
   * Whether a sync operation is currently in progress.
   */
  val isSyncInProgress: Boolean,

  /**
   * The elapsed time since the last sync, in milliseconds.
   */
  val millisecondsSinceLastSync: Long?,

  /**
   * The number of pending upserts.
   */
  val pendingUpsertCount: Int,

  /**
   * The number of pending deletes.
   */
  val pendingDeleteCount: Int
) : LogEvent.Log(Team.HEALTH_AND_BEAUTY)
