package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties

/** Arguments passed to [CreatePaymentRequestFactory.createPaymentProposalRequest]  */
data class CreatePaymentProposalParameters(
    val paymentParameters: PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters,
    val paymentAttribution: PaymentAttribution,

    val location: Location?,
    val idempotencyKey: String,
)
