package com.squareup.squarewave.util

/**
 * Base64 of the reader's raw swipe bytes, in the standard alphabet with padding and no line
 * breaks, so that a NO_WRAP decode gives the bytes back.
 */
object Base64 {
  @JvmStatic fun encode(data: ByteArray): ByteArray = java.util.Base64.getEncoder().encode(data)
}
