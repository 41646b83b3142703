/*
 * Hands back the same name string on every call, as constructed.
 */
package com.squareup.cdx.cardreaderpayments

internal class EmvPaymentOutputSafeActionName(private val name: String) : () -> String {
  override fun invoke(): String = name
}
