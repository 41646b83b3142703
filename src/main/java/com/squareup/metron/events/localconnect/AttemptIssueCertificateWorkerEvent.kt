package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/** Attempt to issue a certificate via a worker */
internal data class AttemptIssueCertificateWorkerEvent(
  val workerId: String,
  val issueCertificateBeforeExpirationInDays: Int,
  val ipAddress: String
) : LogEvent.Log(Team.LOCAL_CONNECT)
