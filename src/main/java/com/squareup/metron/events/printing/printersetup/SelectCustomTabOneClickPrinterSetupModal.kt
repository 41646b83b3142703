/*
 * Describes the metric for a seller picking the custom profile tab in the printer setup modal. It
 * is a parameterless class with the click category and fixed feature strings.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class SelectCustomTabOneClickPrinterSetupModal : Metric(
  Team.RESTAURANTS,
) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks custom profile setup on new printer setup"
  val action_item = "select_custom_tab_one_click_printer_setup"
}
