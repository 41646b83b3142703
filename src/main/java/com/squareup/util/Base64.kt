package com.squareup.util

import java.util.Base64 as JavaBase64

/**
 * Base64 with the flags of android.util.Base64, so that it runs the same on and off a device:
 * [NO_PADDING], [NO_WRAP] (else lines of 76 characters), [CRLF] line ends and [URL_SAFE].
 */
object Base64 {
  const val DEFAULT: Int = 0
  const val NO_PADDING: Int = 1
  const val NO_WRAP: Int = 2
  const val CRLF: Int = 4
  const val URL_SAFE: Int = 8

  private const val LINE_LENGTH = 76

  @JvmStatic fun encodeToString(
    input: ByteArray,
    flags: Int
  ): String {
    val encoder = if (flags and URL_SAFE != 0) JavaBase64.getUrlEncoder() else JavaBase64.getEncoder()
    var encoded = (if (flags and NO_PADDING != 0) encoder.withoutPadding() else encoder)
      .encodeToString(input)
    if (flags and NO_WRAP == 0) {
      val lineEnd = if (flags and CRLF != 0) "\r\n" else "\n"
      encoded = encoded.chunked(LINE_LENGTH).joinToString(separator = "") { it + lineEnd }
    }
    return encoded
  }

  /** Decodes [input]; line breaks and spaces are skipped. Fails on a bad character. */
  @JvmStatic fun decode(
    input: String,
    flags: Int
  ): ByteArray {
    val compact = input.filterNot { it.isWhitespace() }
    val decoder = if (flags and URL_SAFE != 0) JavaBase64.getUrlDecoder() else JavaBase64.getDecoder()
    return decoder.decode(compact)
  }
}
