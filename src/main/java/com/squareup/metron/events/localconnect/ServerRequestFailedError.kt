package com.squareup.metron.events.localconnect

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

/**
 * Server failed to serve this HTTP request for the given reason.
 */
class ServerRequestFailedError(
    val applicationId: String,
    val callId: String,
    val route: String,
    throwable: Throwable
) : ErrorEvent.Error(
    team = Team.LOCAL_CONNECT,
    throwable = throwable
)
