package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates seller chooses the Mark As Available option after long-pressing an item in RST checkout,
 * launching the manage availability flow
 */
data class SelectMarkAsAvailable(
  val itemToken: String,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "manage_item_availability"
  val feature_id = "7b9cb031-b889-4033-a17d-f5bcc4b66643"
  val feature_format = "module"
  /**
   * trimMargin strips everything up to each leading pipe and drops the blank first and last lines,
   * leaving two text lines.
   */
  val event_description =
    """
    |A seller chooses the Mark As Available option after long-pressing an item in RST checkout,
    |launching the manage availability flow
    """.trimMargin()
  val action_item = "mark_as_available"

  /**
   * Only the item token is sent; no source is tracked here.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "item_token" to itemToken
  )
}
