package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

/** The server's answer to one refund: the [refund] made, or the [errors] that stopped it. */
data class RefundPaymentResponse(
  val refund: PaymentRefund? = null,
  val errors: List<Error> = emptyList()
)
