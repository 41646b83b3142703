package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Seller clicks remove all for a printer on the new one click printer modal */
data class ClickRemoveAll(
  val printerId: String
) : Metric(Team.RESTAURANTS) {
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller removes all profiles from printer"
  val action_item = "click_remove_all"
  /**
   * printer_id uses the same key in the remove-all, cancel and save events, so they line up per
   * printer.
   */
  val additional_parameters: Map<String, Any> = mapOf("printer_id" to printerId)
}
