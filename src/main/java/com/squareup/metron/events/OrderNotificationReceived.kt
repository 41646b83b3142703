/*
 * Order management log event carrying an order id, type and display type.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class OrderNotificationReceived(
  val order_id: String,
  val type: String,
  val displayType: String
) : LogEvent.Log(team = Team.ORDER_MANAGEMENT)
