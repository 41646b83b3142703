/*
 * Order management log event carrying an exception string and a source string.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class OrdersPeriodicSyncStoppedWithException(
  val exception: String,
  val source: String
) : LogEvent.Log(team = Team.ORDER_MANAGEMENT)
