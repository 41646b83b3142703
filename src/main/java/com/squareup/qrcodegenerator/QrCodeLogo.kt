package com.squareup.qrcodegenerator

/**
 * A logo drawn in the middle of a QR code, in [color] (an ARGB color int).
 */
interface QrCodeLogo {
  val color: Int
}
