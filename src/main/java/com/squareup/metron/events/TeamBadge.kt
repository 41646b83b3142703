/*
 * Log event attributed to Team.SQUARE_STAFF, carrying only a message string.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class TeamBadge(
    val eventMessage: String
) : LogEvent.Log(team = Team.SQUARE_STAFF)
