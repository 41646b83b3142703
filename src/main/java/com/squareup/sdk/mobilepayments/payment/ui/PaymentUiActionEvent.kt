package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * What the buyer does on the payment screens beyond paying.
 */
internal sealed class PaymentUiActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  /** The buyer switched the payment screens to [language]. */
  data class BuyerLocaleSelected(val language: String) : PaymentUiActionEvent(BUYER_LOCALE_SELECTED)

  companion object {
    private const val BUYER_LOCALE_SELECTED = "Payment Buyer Language Selected"
  }
}
