/*
 * Wraps an untyped workflow payload in a log event owned by CONNECTED_DEVICES.
 */
package com.squareup.metron.events.cardreaders

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class WorkflowStuckEvent(val workflowEvent: Any) : LogEvent.Log(
    owningTeam = Team.CONNECTED_DEVICES
)
