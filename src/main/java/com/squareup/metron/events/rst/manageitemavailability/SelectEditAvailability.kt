package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates seller chooses the Edit Availability option after long-pressing an item in RST checkout,
 * launching the manage availability flow
 */
data class SelectEditAvailability(
  val itemToken: String,
  val source: SelectEditAvailabilitySource,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * Name, id and format are shared with the Mark As Available and Sold Out events.
   */
  val feature_name = "manage_item_availability"
  val feature_id = "7b9cb031-b889-4033-a17d-f5bcc4b66643"
  val feature_format = "module"
  val event_description =
    """
    |A seller chooses the Edit Availability option after long-pressing an item in RST checkout,
    |launching the manage availability flow
    """.trimMargin()
  val action_item = "edit_availability"

  /**
   * Holds the enum value itself, not a string; only this event records a source.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "item_token" to itemToken,
      "source" to source
  )
}
