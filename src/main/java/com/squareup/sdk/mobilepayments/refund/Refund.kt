package com.squareup.sdk.mobilepayments.refund

import com.squareup.sdk.mobilepayments.payment.Money

/** A refund the server made: its [id] and the money it refunds. */
data class Refund(
  val id: String,
  val amountMoney: Money,
)
