/*
 * Metric for a dismiss press on the invitation, carrying the coupon flag and an optional
 * invitationId.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SmsMarketingFotInvitationDismissPressedMetric(
  private val hasIncentiveCoupon: Boolean,
  private val invitationId: String?
) : Metric(team = Team.CUSTOMER_ENGAGEMENT) {

  override val name = "SmsMarketingFotInvitationDismissPressed"
}
