/*
 * Records that the nudge modal is visible, as a view-feature metric for the restaurants team, with
 * the same feature name, id and format as the other nudge events.
 */
package com.squareup.metron.events.rst.nextgenautoenablementnudge

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Indicates the Nudge Modal is Visible.
 */
class SeeNextgenAutoEnablementModal : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.VIEW_FEATURE

  val feature_name = "Nextgen AutoEnablement Nudge"
  val feature_id = "b5fb7f36-8829-456b-986b-81cb2f3105b1"
  val feature_format = "modal"
  val event_description = "Nudge Modal is Visible."
  /**
   * The setter is private and this class never assigns it, so each instance keeps false.
   */
  var is_default_view = false
    private set
}
