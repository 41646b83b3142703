package com.squareup.sdk.mobilepayments.refund

import com.squareup.sdk.mobilepayments.payment.Money

/** A refund the server made: its [id], the payment it refunds, its amount and its [status]. */
data class Refund(
  val id: String,
  val paymentId: String?,
  val amountMoney: Money,
  val status: String,
)
