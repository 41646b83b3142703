/*
 * Describes a seller backing out of removing all of a printer's profiles, as a restaurants-team
 * metric with fixed text.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Seller cancels removing all printer profiles */
data class ClickCancelRemoveAll(
  val printerId: String
) : Metric(Team.RESTAURANTS) {
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller cancelled removing all printer profiles"
  val action_item = "click_cancel_remove_all"
  /**
   * Built once at construction, so it always holds the constructor's printerId.
   */
  val additional_parameters: Map<String, Any> = mapOf("printer_id" to printerId)
}
