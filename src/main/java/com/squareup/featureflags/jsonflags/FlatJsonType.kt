/*
 * Models the three primitive JSON value kinds a flat object can hold; every number is stored as a
 * Double.
 */
package com.squareup.featureflags.jsonflags

import kotlin.jvm.JvmInline

sealed interface FlatJsonType {
  @JvmInline
  value class String(val string: kotlin.String) : FlatJsonType

  @JvmInline
  value class Number(val double: Double) : FlatJsonType

  @JvmInline
  value class Boolean(val boolean: kotlin.Boolean) : FlatJsonType
}
