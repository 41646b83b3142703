/*
 * Supplies a fixed message string each time it is invoked as a function.
 */
package com.squareup.sdk.mobilepayments.payment.engine

internal class LogUnsafeEventMessage(private val message: String) : () -> String {
  override fun invoke(): String = message
}
