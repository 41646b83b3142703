package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Captures whenever a sync was requested, tagged with the reason.
 */
data class AgendaSyncRequestEvent(val agendaSyncReason: AgendaSyncReason) :
    LogEvent.Log(Team.HEALTH_AND_BEAUTY)
