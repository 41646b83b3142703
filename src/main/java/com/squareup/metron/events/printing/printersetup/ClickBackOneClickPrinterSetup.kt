package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Seller clicks `Back` on the new one click printer setup modal */
class ClickBackOneClickPrinterSetup : Metric(Team.RESTAURANTS) {
  /**
   * Feature name, id and format repeat verbatim in each printer setup event, so edit them
   * together.
   */
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks back to navigate back to main modal"
  val action_item = "click_back_one_click_printer_setup"
}
