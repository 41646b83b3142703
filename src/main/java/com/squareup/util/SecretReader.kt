package com.squareup.util

/**
 * Implemented by the classes that may read a [Secret]; the read functions are members so that
 * code outside such a class can't call them.
 */
interface SecretReader {
  /** The secret's value. */
  fun <T> Secret<T>.exposed(): T = read()

  /**
   * The secret's value; the secret is zeroized as it is read, so an array that zeroize overwrites
   * is handed back as a copy.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> Secret<T>.exposedAndZeroize(): T = when (val value = read()) {
    is ByteArray -> value.copyOf() as T
    is CharArray -> value.copyOf() as T
    is IntArray -> value.copyOf() as T
    else -> value
  }.also { zeroize() }

  /** The value of a secret [digit] (a PIN digit); the secret is zeroized as it is read. */
  fun exposedAndZeroize(digit: Secret<Int>): Int = digit.exposedAndZeroize()
}
