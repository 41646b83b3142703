/*
 * Wraps a create-payment result and formats it as auth-result text only when invoked.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult

private class AuthResultMessage(
  private val result: CreatePaymentResult
) : () -> String {
  override fun invoke(): String = "Auth result: $result"
}
