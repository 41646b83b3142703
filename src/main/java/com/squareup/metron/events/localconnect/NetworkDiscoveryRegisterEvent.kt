/*
 * Log event that carries one free-form event string, owned by LOCAL_CONNECT.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class NetworkDiscoveryRegisterEvent(val event: String) : LogEvent.Log(Team.LOCAL_CONNECT)
