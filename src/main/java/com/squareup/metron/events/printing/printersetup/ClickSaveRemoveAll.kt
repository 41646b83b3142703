/*
 * Describes a seller confirming removal of all of a printer's profiles, the counterpart of
 * ClickCancelRemoveAll, as a restaurants-team metric with fixed text.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Seller confirms removing all printer profiles */
data class ClickSaveRemoveAll(
  val printerId: String
) : Metric(Team.RESTAURANTS) {
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller confirms removing all printer profiles"
  val action_item = "click_save_remove_all"
  /**
   * Fixed at construction from printerId.
   */
  val additional_parameters: Map<String, Any> = mapOf("printer_id" to printerId)
}
