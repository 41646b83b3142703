/*
 * Wraps a complete-payment result and formats it as capture-result text only when invoked,
 * deferring string building.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult

private class CompletePaymentCaptureMessage(
  private val result: CompletePaymentResult
) : () -> String {
  override fun invoke(): String = "Capture result: $result"
}
