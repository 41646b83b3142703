/*
 * A metric with a nullable contact token and a nullable error message, reported for
 * Team.CUSTOMER_ENGAGEMENT under one fixed name.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SmsMarketingFotRetrieveContactErrorMetric(
  private val contactToken: String?,
  private val errorMessage: String?
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "SmsMarketingFotRetrieveContactError"
}
