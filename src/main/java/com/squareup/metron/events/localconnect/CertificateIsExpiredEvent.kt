package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/** The certificate is expired or missing, together with where this was detected */
internal data class CertificateIsExpiredEvent(
  val hasCertificate: Boolean,
  val source: Source
) : LogEvent.Log(Team.LOCAL_CONNECT) {
  /**
   * Records which code path found the certificate expired or missing.
   */
  enum class Source {
    HostServerInitialization, IssueCertificateWorker
  }
}
