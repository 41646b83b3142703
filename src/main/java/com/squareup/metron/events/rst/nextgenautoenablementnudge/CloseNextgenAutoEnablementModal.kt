package com.squareup.metron.events.rst.nextgenautoenablementnudge

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates that the partial modal nudging Sellers to migrate
 * to Nextgen was closed.
 */
class CloseNextgenAutoEnablementModal : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Nextgen AutoEnablement Nudge"
  val feature_id = "b5fb7f36-8829-456b-986b-81cb2f3105b1"
  val feature_format = "modal"
  val event_description =
    "An action that indicates that the partial modal nudging Sellers to migrate to Nextgen was closed."
  /**
   * No parameters: this event carries only the action, with feature fields shared with the other
   * nudge events.
   */
  val action_item = "nudge_closed"
}
