package com.squareup.sdk.mobilepayments.payment

import java.util.Date

/**
 * A processing fee charged on a payment, from [effectiveAt] on.
 */
data class PaymentProcessingFee(
  val effectiveAt: Date,
  val type: Type,
  val amountMoney: Money
) {
  /** The fee charged when the payment was taken, or a later change to it. */
  enum class Type {
    INITIAL,
    ADJUSTMENT,
  }
}
