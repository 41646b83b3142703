/*
 * Defines a single field-free log event owned by the LOCAL_CONNECT team, shared as one instance.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data object LocalConnectUnableToBindServiceEvent : LogEvent.Log(Team.LOCAL_CONNECT) {
  override fun toString() = "LocalConnectUnableToBindServiceEvent"
}
