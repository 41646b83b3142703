/*
 * Wraps an untyped payload in a log event owned by CONNECTED_DEVICES.
 */
package com.squareup.metron.events.cardreaders

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class FirmwareUpdateEvent(val firmwareUpdateEvent: Any) : LogEvent.Log(owningTeam = Team.CONNECTED_DEVICES)
