/*
 * Wraps a string as a function that returns it unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

@JvmInline
internal value class SafePaymentActionName(private val name: String) : () -> String {
  override fun invoke(): String {
    return name
  }
}
