/*
 * Carries reader connection and firmware details plus a secure-flow flag as a SQUARE_STAFF-owned
 * log event.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class TeamBadgeAnalytics(
  val connectionType: String,
  val recordInteraction: String,
  val readerFirmwareVersion: String,
  val serialNumber: String,
  val useSecureFlow: Boolean
) : LogEvent.Log(Team.SQUARE_STAFF)
