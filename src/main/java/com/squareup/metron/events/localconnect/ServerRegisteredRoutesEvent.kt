/*
 * Local connect log event carrying a list of route strings.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class ServerRegisteredRoutesEvent(
    val routes: List<String>
) : LogEvent.Log(Team.LOCAL_CONNECT)
