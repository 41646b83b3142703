package com.squareup.sdk.mobilepayments.payment

/**
 * Handed back when a payment starts: cancels it, and offers its [additionalPaymentMethods].
 */
interface PaymentHandle {
  /** Cancels the running payment, if it can still be canceled. */
  fun cancel(): CancelResult

  /** The methods besides the card reader that this payment offers now. */
  val additionalPaymentMethods: List<AdditionalPaymentMethod>

  /** The offered method of [type], or null when the payment does not offer it. */
  fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod?

  enum class CancelResult {
    /** The payment was canceled; its callback reports the cancellation. */
    CANCELED,

    /** The payment has gone too far to be canceled. */
    NOT_CANCELABLE,

    /** No payment is running. */
    NO_PAYMENT_IN_PROGRESS,
  }
}
