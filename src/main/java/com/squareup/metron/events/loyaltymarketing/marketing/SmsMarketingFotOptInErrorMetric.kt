/*
 * Metric for a failed opt-in, which also carries a nullable errorMessage.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Private fields still take part in the generated equals, hashCode and toString.
 */
data class SmsMarketingFotOptInErrorMetric(
  private val hasIncentiveCoupon: Boolean,
  private val invitationId: String?,
  private val errorMessage: String?
) : Metric(team = Team.CUSTOMER_ENGAGEMENT) {

  override val name = "SmsMarketingFotOptInError"
}
