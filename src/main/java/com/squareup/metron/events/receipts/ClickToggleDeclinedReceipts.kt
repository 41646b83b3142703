package com.squareup.metron.events.receipts

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Seller turns printing of declined receipts on or off. */
data class ClickToggleDeclinedReceipts(
  val enabled: Boolean,
  val source: String
) : Metric(Team.RESTAURANTS) {
  override val name = "Click Toggle Declined Receipts"
}
