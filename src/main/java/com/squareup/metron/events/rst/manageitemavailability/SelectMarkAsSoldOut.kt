package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates seller chooses the Mark As Sold Out option after long-pressing an item in RST checkout,
 * launching the manage availability flow
 */
data class SelectMarkAsSoldOut(
  val itemToken: String,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "manage_item_availability"
  val feature_id = "7b9cb031-b889-4033-a17d-f5bcc4b66643"
  val feature_format = "module"
  val event_description =
    """
    |A seller chooses the Mark As Sold Out option after long-pressing an item in RST checkout,
    |launching the manage availability flow
    """.trimMargin()
  /**
   * This value is what tells this event apart from the other two click events sharing the feature
   * id.
   */
  val action_item = "mark_as_sold_out"

  /**
   * Same item_token key as the other two events in this package.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "item_token" to itemToken
  )
}
