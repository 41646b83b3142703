/*
 * Metric for the input screen being viewed, owned by the customer engagement team.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Passes MetricType.SCREEN, while the press metrics leave Metric's default type in place.
 */
data class SmsMarketingFotInputScreenViewedMetric(
  private val hasIncentiveCoupon: Boolean,
  private val invitationId: String?
) : Metric(team = Team.CUSTOMER_ENGAGEMENT, type = MetricType.SCREEN) {

  override val name = "SmsMarketingFotInputScreenViewed"
}
