// Stand-in for the card reader library's (LCR) native binding: the cardreader module's PIN utility, done here in Kotlin.
package com.squareup.cardreader.lcr

import java.security.SecureRandom

/** The calls of the reader library's cardreader module that the pos makes outside a reader. */
interface CardreaderNativeInterface {
  /**
   * The ISO 9564 format 4 PIN block of the PIN in [pinDigits] (one digit a byte, 0-9 or '0'-'9'),
   * or null when it is not a PIN of 4 to 12 digits.
   */
  fun pin_util_get_format4_pinblock(pinDigits: ByteArray): ByteArray?
}

/** Builds format 4 PIN blocks as the reader library does. */
class CardreaderNativePassthrough(
  private val random: SecureRandom = SecureRandom()
) : CardreaderNativeInterface {
  override fun pin_util_get_format4_pinblock(pinDigits: ByteArray): ByteArray? {
    val digits = pinDigits.map { if (it in '0'.code..'9'.code) it - '0'.code else it.toInt() }
    if (digits.size !in 4..12 || digits.any { it !in 0..9 }) return null
    // 16 nibbles of control (4), length, the digits and fill (0xA), then 16 random nibbles.
    val nibbles = IntArray(32)
    nibbles[0] = 4
    nibbles[1] = digits.size
    for (i in 2 until 16) nibbles[i] = digits.getOrElse(i - 2) { 0xA }
    for (i in 16 until 32) nibbles[i] = random.nextInt(16)
    return ByteArray(16) { ((nibbles[2 * it] shl 4) or nibbles[2 * it + 1]).toByte() }
  }
}
