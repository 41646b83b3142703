package com.squareup.metron.events.rst.nextgenautoenablementnudge

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An error that indicates that a bad date format was passed and we were unable to parse it.
 */
data class BadDateError(
  val dateString: String
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.ENCOUNTER_ERROR

  val feature_name = "Nextgen AutoEnablement Nudge"
  val feature_id = "b5fb7f36-8829-456b-986b-81cb2f3105b1"
  val feature_format = "modal"
  val event_description =
    "An error that indicates that a bad date format was passed and we were unable to parse it."
  val event_called = "Bad Date Error"
  /**
   * Fixed text; the unparsed input is reported only through date_string below.
   */
  val error_message = "Unable to parse the date string."
  /**
   * The raw input is sent unchanged, so any malformed value appears in the event.
   */
  val additional_parameters: Map<String, Any> = mapOf("date_string" to dateString)
}
