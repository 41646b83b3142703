package com.squareup.metron.events.receipts

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/** Seller is taken to the receipts settings screen; source tells from where. */
data class ViewReceiptsSettingScreen(
  val source: String
) : Metric(Team.RESTAURANTS, MetricType.SCREEN) {
  override val name = "View Receipts Setting Screen"
}
