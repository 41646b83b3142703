package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/** Issuing a certificate via a worker has been completed */
internal data class CompletedIssueCertificateWorkerEvent(
  val workerId: String
) : LogEvent.Log(Team.LOCAL_CONNECT)
