/*
 * Describes the metric for a seller clicking create printer profile in the setup modal. It takes
 * no constructor values, so its content is the click category and fixed strings only.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class CreateCustomProfileOneClickPrinterSetupModal : Metric(
  Team.RESTAURANTS,
) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks 'create printer profile' on new printer setup"
  val action_item = "click_custom_create_printer_profile"
}
