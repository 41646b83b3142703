package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

/**
 * Makes the [Payment.OfflinePayment] that stands for a payment payload stored offline.
 */
interface OfflinePaymentCreator {
  fun createOfflinePayment(
    paymentPayload: PaymentEngineOutput.Result.PaymentPayload
  ): Payment.OfflinePayment
}
