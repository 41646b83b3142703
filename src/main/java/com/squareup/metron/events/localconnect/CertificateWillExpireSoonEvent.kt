package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/** Event to log whenever the expiration date of a certificate is within a given time frame */
internal data class CertificateWillExpireSoonEvent(
  val currentTimeInMillis: Long,
  val expirationTimeInMillis: Long,
  val withinDays: Int
) : LogEvent.Log(Team.LOCAL_CONNECT)
