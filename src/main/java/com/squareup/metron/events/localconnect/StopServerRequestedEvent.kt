package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Requested shutdown of the server.
 */
data object StopServerRequestedEvent : LogEvent.Log(Team.LOCAL_CONNECT)
