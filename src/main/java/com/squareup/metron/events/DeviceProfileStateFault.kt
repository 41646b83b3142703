/*
 * Log event owned by Team.RESTAURANTS that carries one error message string.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

public data class DeviceProfileStateFault(val errorMessage: String) : LogEvent.Log(Team.RESTAURANTS)
