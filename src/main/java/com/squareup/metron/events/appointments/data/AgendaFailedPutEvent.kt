/*
 * Records a failed put's session, sequence and object count as a HEALTH_AND_BEAUTY log event.
 */
package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class AgendaFailedPutEvent(val sessionId: Long, val sequence: Long, val objectCount: Int) :
        LogEvent.Log(Team.HEALTH_AND_BEAUTY)
