/*
 * Log event that pairs a route string with an error message, owned by LOCAL_CONNECT.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class RegisterRouteErrorEvent(val route: String, val message: String) :
  LogEvent.Log(Team.LOCAL_CONNECT)
