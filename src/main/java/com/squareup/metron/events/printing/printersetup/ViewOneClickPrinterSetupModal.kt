/*
 * Describes the view metric for the printer setup modal, which uses VIEW_FEATURE and has no
 * action_item.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class ViewOneClickPrinterSetupModal : Metric(
  Team.RESTAURANTS,
) {
  override val cdpCompat = CdpCompat.VIEW_FEATURE

  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "One click printer setup modal"
  /**
   * Starts false, and the private setter lets only this class change it.
   */
  var is_default_view = false
    private set
}
