/*
 * Log event for Team.LOCAL_CONNECT that holds both a route and the requestBody text as strings.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class LocalConnectRequestBodyDecodeEvent(
  val route: String,
  val requestBody: String
) : LogEvent.Log(Team.LOCAL_CONNECT)
