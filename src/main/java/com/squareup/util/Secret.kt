package com.squareup.util

/**
 * Holds a sensitive value (a PIN digit, a session token) so that it is not read by accident:
 * only a [SecretReader] can read it, and [toString] never shows it. Once zeroized, the value is
 * dropped and can no longer be read.
 */
class Secret<T>(value: T) {
  @Volatile private var value: T? = value

  @Volatile var isZeroized: Boolean = false
    private set

  /** The value; fails once this secret has been zeroized. */
  internal fun read(): T {
    check(!isZeroized) { "Secret was already zeroized" }
    @Suppress("UNCHECKED_CAST")
    return value as T
  }

  /** Drops the value (a byte or char array is overwritten with zeros first). */
  fun zeroize() {
    when (val current = value) {
      is ByteArray -> current.fill(0)
      is CharArray -> current.fill('\u0000')
      is IntArray -> current.fill(0)
    }
    value = null
    isZeroized = true
  }

  override fun toString(): String = "Secret(redacted)"
}
