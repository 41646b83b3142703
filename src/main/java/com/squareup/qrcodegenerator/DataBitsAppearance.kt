package com.squareup.qrcodegenerator

/**
 * How the data modules of a QR code are drawn: joined into connected shapes, or each module on
 * its own.
 */
enum class DataBitsAppearance {
  CONNECTED,
  SEPARATED,
}
