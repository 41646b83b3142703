package com.squareup.qrcodegenerator

/**
 * How a QR code is drawn on this device.
 */
sealed class QrCodeAppearance {
  abstract val properties: QrCodeProperties

  /** Plain modules, no logo. */
  data class DefaultAppearance(override val properties: QrCodeProperties) : QrCodeAppearance()

  /** With the logo of [properties] in the middle. */
  data class CustomLogoAppearance(override val properties: QrCodeProperties) : QrCodeAppearance()
}
