/*
 * Local connect log event naming a single route string.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class UnregisterRouteEvent(
    val route: String
) : LogEvent.Log(Team.LOCAL_CONNECT)
