package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Requested starting the server.
 */
data object StartServerRequestedEvent : LogEvent.Log(Team.LOCAL_CONNECT)
