package com.squareup.sdk.mobilepayments.services.payment

/**
 * Tells whether the payment server is healthy enough to take payments online.
 */
interface PaymentHealthStatusService {
  suspend fun isPaymentServerHealthy(): Boolean
}
