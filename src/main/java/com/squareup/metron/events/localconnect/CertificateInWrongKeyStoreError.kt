package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

/** Error when a certificate is found in the wrong key store */
internal class CertificateInWrongKeyStoreError(
  val keyStoreType: String,
  throwable: Throwable
) : ErrorEvent.Error(Team.LOCAL_CONNECT, throwable)
