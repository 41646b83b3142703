/*
 * Metric for a sign-up press on the input screen, with the same two fields as the back-press
 * metric.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * The nullable invitationId lets the event be built without an invitation.
 */
data class SmsMarketingFotInputScreenSignUpPressedMetric(
  private val hasIncentiveCoupon: Boolean,
  private val invitationId: String?
) : Metric(team = Team.CUSTOMER_ENGAGEMENT) {

  override val name = "SmsMarketingFotInputScreenSignUpPressed"
}
