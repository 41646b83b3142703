package com.squareup.qrcodegenerator

/** Draws QR codes on this device. */
interface QrCodeGenerator {
  /**
   * The QR code of [contents] drawn as [appearance] says, as ARGB pixels, row by row, of a square
   * whose side is the appearance's size.
   */
  fun generate(contents: String, appearance: QrCodeAppearance): IntArray
}
