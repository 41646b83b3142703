/*
 * Log event for Team.LOCAL_CONNECT that names a single route string and carries nothing else.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class LocalConnectRouteDisabledEvent(
  val route: String
) : LogEvent.Log(Team.LOCAL_CONNECT)
