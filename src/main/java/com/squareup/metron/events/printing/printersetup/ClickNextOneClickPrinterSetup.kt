package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Seller clicks `Next` on the new one click printer setup modal  */
class ClickNextOneClickPrinterSetup : Metric(Team.RESTAURANTS) {
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks next on main new printer setup modal"
  /**
   * Matches the Back event except for description and action_item, so keep this value distinct.
   */
  val action_item = "click_next_one_click_printer_setup"
}
