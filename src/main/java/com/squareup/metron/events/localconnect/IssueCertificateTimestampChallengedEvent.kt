/*
 * Log event owned by Team.LOCAL_CONNECT that records the challengedAt value as a plain string.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class IssueCertificateTimestampChallengedEvent(
  val challengedAt: String
) : LogEvent.Log(Team.LOCAL_CONNECT)
