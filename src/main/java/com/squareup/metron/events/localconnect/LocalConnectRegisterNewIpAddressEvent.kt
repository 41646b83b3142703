/*
 * Log event for Team.LOCAL_CONNECT that carries the newIpAddress value as a single string.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class LocalConnectRegisterNewIpAddressEvent(
  val newIpAddress: String
) : LogEvent.Log(Team.LOCAL_CONNECT)
