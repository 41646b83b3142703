package com.squareup.util

import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

/** String helpers used across the app. */
object Strings {
  private const val ELLIPSIS = "\u2026"
  private const val SQUARE_PACKAGE = "com.squareup."

  @JvmStatic fun isEmpty(value: CharSequence?): Boolean = value == null || value.isEmpty()

  /** Null when [value] is null or holds only whitespace; otherwise [value] itself. */
  @JvmStatic fun nullIfBlank(value: String?): String? = if (value.isNullOrBlank()) null else value

  /** [value] with its first character in upper case. */
  @JvmStatic fun capitalize(value: String): String =
    value.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

  /** Only the digits of [value]. */
  @JvmStatic fun removeNonDigits(value: CharSequence): String = value.filter { it in '0'..'9' }.toString()

  /** [value] cut to at most [maxLength] characters, the last one an ellipsis when cut. */
  @JvmStatic fun ellipsizeEnd(
    value: String,
    maxLength: Int
  ): String {
    if (value.length <= maxLength) return value
    if (maxLength <= 0) return ""
    return value.take(maxLength - 1) + ELLIPSIS
  }

  /** [value] with every "com.squareup." package prefix removed. */
  @JvmStatic fun stripSquarePackage(value: String): String = value.replace(SQUARE_PACKAGE, "")

  /** [value] without the ASCII control characters (0-31 and 127). */
  @JvmStatic fun removeAsciiControlCharacters(value: String?): String? =
    value?.filterNot { it.code < 32 || it.code == 127 }

  /** [value] with every character that is not printable ASCII (32-126) replaced by [replacement]. */
  @JvmStatic fun sanitizeTextToAsciiLetters(
    value: String?,
    replacement: String
  ): String? {
    if (value == null) return null
    val result = StringBuilder(value.length)
    for (char in value) {
      if (char.code in 32..126) result.append(char) else result.append(replacement)
    }
    return result.toString()
  }

  /** "SomeName", "some_name" or "some name" as "some-name". */
  @JvmStatic fun toKebabCase(value: String): String =
    value
      .replace(Regex("([a-z0-9])([A-Z])"), "$1-$2")
      .replace(Regex("[\\s_]+"), "-")
      .lowercase(Locale.US)

  /** Lower-case hex MD5 of [value]'s UTF-8 bytes, 32 characters. */
  @JvmStatic fun createMD5Hash(value: String): String = hexDigest("MD5", value, pad = true)

  /**
   * Hex MD5 of [value] as the server has always received it: leading zeros of the digest are
   * dropped, so it can be shorter than 32 characters.
   */
  @JvmStatic fun badCreateMD5Hash(value: String): String = hexDigest("MD5", value, pad = false)

  /** Like [badCreateMD5Hash], with SHA-1. */
  @JvmStatic fun badCreateSHA1Hash(value: String): String = hexDigest("SHA-1", value, pad = false)

  private fun hexDigest(
    algorithm: String,
    value: String,
    pad: Boolean
  ): String {
    val digest = MessageDigest.getInstance(algorithm).digest(value.toByteArray(Charsets.UTF_8))
    val hex = BigInteger(1, digest).toString(16)
    return if (pad) hex.padStart(digest.size * 2, '0') else hex
  }
}

/** This string in kebab case; see [Strings.toKebabCase]. */
fun String.toKebabCase(): String = Strings.toKebabCase(this)
