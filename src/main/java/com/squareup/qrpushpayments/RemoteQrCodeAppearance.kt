package com.squareup.qrpushpayments

/**
 * How the server should draw a QR code image: its data size in pixels, and which logo to put in
 * the middle ([NO_LOGO] for none, [DEFAULT_LOGO] for the server's choice).
 */
data class RemoteQrCodeAppearance(
  val dataSize: Int,
  val logo: Int = DEFAULT_LOGO
) {
  /**
   * The query of the image URL, e.g. "size=400&logo=-1".
   */
  fun toUriQuery(): String =
    listOf(listOf("size", dataSize.toString()), listOf("logo", logo.toString()))
        .joinToString("&", transform = RemoteQrCodeAppearanceToUriString)

  companion object {
    const val DEFAULT_LOGO = 0
    const val NO_LOGO = -1
  }
}
