package com.squareup.userjourney

import com.squareup.util.Strings

/**
 * Wraps a journey name, to disambiguate this param from others.
 */
@JvmInline
value class JourneyName(val value: String) {
  /**
   * Recomputed on every read, because a value class cannot cache it in a field.
   */
  val kebabCase: String
    get() {
      return Strings.toKebabCase(value)
    }
}
