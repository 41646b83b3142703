/*
 * Metric for the invitation screen being viewed, owned by the customer engagement team.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Typed as SCREEN, like the input-screen view metric.
 */
data class SmsMarketingFotInvitationScreenViewedMetric(
  private val hasIncentiveCoupon: Boolean,
  private val invitationId: String?
) : Metric(team = Team.CUSTOMER_ENGAGEMENT, type = MetricType.SCREEN) {

  override val name = "SmsMarketingFotInvitationScreenViewed"
}
