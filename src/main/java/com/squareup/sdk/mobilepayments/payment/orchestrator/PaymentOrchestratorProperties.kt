/*
 * Holds the two kinds of input the orchestrator accepts: one for creating a new payment and one
 * for completing an existing payment by its ids. Both carry the buyer locale.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import java.util.Locale

sealed class PaymentOrchestratorProperties {
  abstract val buyerLocale: Locale

  data class PaymentOrchestratorCreateProperties(
    override val buyerLocale: Locale,
    val apiParameters: PaymentParameters,
    val attribution: PaymentAttribution,
    val idempotencyKeyProvider: () -> String,
  ) : PaymentOrchestratorProperties()

  data class PaymentOrchestratorCompleteProperties(
    override val buyerLocale: Locale,
    val clientTrackingId: String,
    val paymentId: String,
  ) : PaymentOrchestratorProperties()
}
