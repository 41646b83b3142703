/*
 * Describes the metric for a seller dismissing the one-click printer setup modal. It is a data
 * class keyed on the printerId passed in.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class DismissOneClickPrinterSetupModal(
  val printerId: String,
) : Metric(
  Team.RESTAURANTS,
) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks dismiss on new printer setup modal"
  val action_item = "dismiss_one_click_printer_setup"

  /**
   * Stores printerId under the key printer_id. It is evaluated once, when the object is built.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId,
  )
}
