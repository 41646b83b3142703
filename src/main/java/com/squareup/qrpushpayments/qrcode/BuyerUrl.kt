package com.squareup.qrpushpayments.qrcode

/**
 * Where a buyer goes to pay: a URL to draw as a QR code here, or the URL of a QR code image that
 * the server draws.
 */
sealed class BuyerUrl {
  abstract val url: String

  /** A URL that is drawn as a QR code on this device. */
  data class Text(override val url: String) : BuyerUrl()

  /** The URL of a QR code image drawn by the server, and the [image] (PNG) fetched from it. */
  data class RemoteImage(override val url: String, val image: ByteArray) : BuyerUrl()
}
