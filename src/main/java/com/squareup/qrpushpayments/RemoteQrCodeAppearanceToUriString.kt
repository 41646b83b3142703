/*
 * Joins the parts of a list with "=" to make one string.
 */
package com.squareup.qrpushpayments

internal object RemoteQrCodeAppearanceToUriString : (List<String>) -> CharSequence {
  override fun invoke(it: List<String>) = it.joinToString(separator = "=")
}
