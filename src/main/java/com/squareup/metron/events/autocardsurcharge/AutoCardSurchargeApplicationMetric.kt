/*
 * Defines a closed set of metrics owned by INTERNATIONAL. Each subclass passes a fixed display
 * name to Metric and exposes a nullable checkout id.
 */
package com.squareup.metron.events.autocardsurcharge

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

sealed class AutoCardSurchargeApplicationMetric(override val name: String) :
  Metric(team = Team.INTERNATIONAL) {

    abstract val checkoutId: String?

    data class AutoCardSurchargeApplicationSuccess(
        @SerializedName("checkout_id")
        override val checkoutId: String?
    ) : AutoCardSurchargeApplicationMetric("Auto Card Surcharge Application Success")

  /**
   * The failure case also carries a required reason string.
   */
  data class AutoCardSurchargeApplicationFailure(
      @SerializedName("checkout_id")
      override val checkoutId: String?,
      val reason: String
  ) : AutoCardSurchargeApplicationMetric("Auto Card Surcharge Application Failure")
}
