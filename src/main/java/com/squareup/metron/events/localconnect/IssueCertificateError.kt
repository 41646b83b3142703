package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

/** Error thrown when trying to issue/retrieve a certificate */
internal class IssueCertificateError(throwable: Throwable) : ErrorEvent.Error(Team.LOCAL_CONNECT, throwable)
