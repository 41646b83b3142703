/*
 * Metric for a successful opt-in, recording whether the customer was added to the sale.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * invitationId and contactToken may both be null.
 */
data class SmsMarketingFotOptInSuccessMetric(
  private val hasIncentiveCoupon: Boolean,
  private val customerAddedToSale: Boolean,
  private val invitationId: String?,
  private val contactToken: String?
) : Metric(team = Team.CUSTOMER_ENGAGEMENT) {

  override val name = "SmsMarketingFotOptInSuccess"
}
