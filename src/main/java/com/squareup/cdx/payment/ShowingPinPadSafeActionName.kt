/*
 * Returns the fixed name it was built with, exactly as given.
 */
package com.squareup.cdx.payment

internal class ShowingPinPadSafeActionName(private val name: String) : () -> String {
  override fun invoke(): String = name
}
