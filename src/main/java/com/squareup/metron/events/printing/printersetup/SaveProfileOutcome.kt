/*
 * Describes the outcome metric for saving a printer profile after the seller clicks done. It
 * carries the save status, profile type and profile id as additional parameters.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.printing.PrinterProfileType
import com.squareup.metron.events.printing.PrinterStatusResult
import com.squareup.owners.Team

data class SaveProfileOutcome(
  val statusOutcome: PrinterStatusResult,
  val profileType: PrinterProfileType,
  val profileId: String,
) : Metric(
  Team.RESTAURANTS,
) {
  /**
   * Uses LOAD_FEATURE rather than CLICK_FEATURE and has no action_item, unlike the click metrics
   * beside it.
   */
  override val cdpCompat = CdpCompat.LOAD_FEATURE

  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  val event_description = "Seller clicks done and the profile setting is saved online or offline"

  val additional_parameters: Map<String, Any> = mapOf(
    "status_outcome" to statusOutcome,
    "profile_type" to profileType,
    "profile_id" to profileId,
  )
}
