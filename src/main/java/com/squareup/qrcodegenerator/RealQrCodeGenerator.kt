package com.squareup.qrcodegenerator

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import javax.inject.Inject

/**
 * Encodes with the highest error correction, so a logo over the middle of the code still leaves
 * it readable. Dark modules are black and light ones white; the logo is a square of its color in
 * the middle, a fifth of the code's side, on a white margin.
 */
class RealQrCodeGenerator @Inject constructor() : QrCodeGenerator {

  override fun generate(contents: String, appearance: QrCodeAppearance): IntArray {
    val size = appearance.properties.size.toInt()
    val matrix = QRCodeWriter().encode(
      contents,
      BarcodeFormat.QR_CODE,
      size,
      size,
      mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
        EncodeHintType.MARGIN to 1,
      )
    )
    val pixels = IntArray(size * size) { index ->
      if (matrix.get(index % size, index / size)) DARK else LIGHT
    }
    val logo = appearance.properties.logo
    if (appearance is QrCodeAppearance.CustomLogoAppearance && logo != null) {
      drawLogo(pixels, size, logo.color)
    }
    return pixels
  }

  private fun drawLogo(pixels: IntArray, size: Int, color: Int) {
    val logoSide = size / 5
    val margin = logoSide / 8
    val start = (size - logoSide) / 2
    for (y in start - margin until start + logoSide + margin) {
      for (x in start - margin until start + logoSide + margin) {
        val inLogo = x in start until start + logoSide && y in start until start + logoSide
        pixels[y * size + x] = if (inLogo) color else LIGHT
      }
    }
  }

  private companion object {
    const val DARK = 0xFF000000.toInt()
    const val LIGHT = 0xFFFFFFFF.toInt()
  }
}
