/*
 * Order management log event carrying one string that names a shared flow.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class OrdersSyncFailedToEmit(
  val sharedFlow: String
) : LogEvent.Log(team = Team.ORDER_MANAGEMENT)
