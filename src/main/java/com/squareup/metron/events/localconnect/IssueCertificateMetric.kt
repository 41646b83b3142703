package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Metric counting the number of times a certificate is issued */
internal data class IssueCertificateMetric(
  val reason: IssueCertificateReason
) : Metric(Team.LOCAL_CONNECT) {
  /** Reasons for issuing a certificate */
  enum class IssueCertificateReason {
    /**
     * Each metric carries exactly one reason, so a certificate that meets several conditions is
     * counted under only one.
     */
    NoCertificate, CertificateExpired, IpAddressChanged, CertificateWillExpireSoon
  }
}
