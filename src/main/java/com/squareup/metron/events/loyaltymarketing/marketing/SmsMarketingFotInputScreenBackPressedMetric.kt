/*
 * Metric for a back press on the input screen, owned by the customer engagement team.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SmsMarketingFotInputScreenBackPressedMetric(
  private val hasIncentiveCoupon: Boolean,
  private val invitationId: String?
) : Metric(team = Team.CUSTOMER_ENGAGEMENT) {

  /**
   * A fixed event name string, not derived from the class name.
   */
  override val name = "SmsMarketingFotInputScreenBackPressed"
}
