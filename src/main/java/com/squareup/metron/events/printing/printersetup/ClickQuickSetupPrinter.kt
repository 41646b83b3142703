/*
 * Describes a seller opening the one click printer setup modal from an entry button, as a
 * restaurants-team metric recording which printer and which QuickPrinterSetupSource led there.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.Metric
import com.squareup.metron.events.printing.QuickPrinterSetupSource
import com.squareup.owners.Team

/** Seller clicks the entry button that opens the one click printer setup modal */
data class ClickQuickSetupPrinter(
  val printerId: String,
  val setupSource: QuickPrinterSetupSource
) : Metric(Team.RESTAURANTS) {
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks the entry button to display the one click modal"
  val action_item = "click_quick_setup_printer"
  /**
   * Holds the setupSource enum value itself, not a string, fixed at construction.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId,
    "setup_source" to setupSource
  )
}
