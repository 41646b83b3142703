package com.squareup.qrcodegenerator

/**
 * What a generated QR code looks like: its [size] in pixels, the [logo] in its middle (none when
 * null), and how the data modules around the logo are drawn.
 */
data class QrCodeProperties(
  val size: UInt,
  val logo: QrCodeLogo? = null,
  val internalLogoAppearance: DataBitsAppearance = DataBitsAppearance.SEPARATED
)
