/*
 * Checkout applet log event carrying a details string and a flag key.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class SuperPosRollback(
  val details: String,
  val flag_key: String
) : LogEvent.Log(team = Team.CHECKOUT_APPLET)
