package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Metric counting the number of times a certificate is successfully stored in the keystore */
internal data object CertificateSuccessfullyStoredInKeystoreMetric : Metric(Team.LOCAL_CONNECT)
