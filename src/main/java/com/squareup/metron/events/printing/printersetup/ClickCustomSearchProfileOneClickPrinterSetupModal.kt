/*
 * Describes a seller toggling an existing custom profile found by search in the one click setup
 * modal, as a restaurants-team metric carrying the profile name and its checked state.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Seller selects an existing custom profile on the new one click printer setup modal */
data class ClickCustomSearchProfileOneClickPrinterSetupModal(
  override val name: String,
  val checked: Boolean
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description =
    "Seller selects existing custom profile on new printer setup"
  val action_item = "click_searched_custom_printer_profile"
  /**
   * Both entries mirror the constructor values, so an instance made with copy() gets a map rebuilt
   * from its own values.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "name" to name,
    "checked" to checked
  )
}
