/*
 * Log event that carries a list of route strings, owned by LOCAL_CONNECT.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class LocalConnectUnregisterRoutesEvent(
  val routes: List<String>
) : LogEvent.Log(Team.LOCAL_CONNECT)
