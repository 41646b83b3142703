/*
 * Wire enum adapter for CardreaderType that turns a decoded integer into a constant by delegating
 * to CardreaderType.fromValue, so null marks unknown values.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardreaderTypeAdapter internal constructor(
  enumType: KClass<CardreaderType>,
  syntax: Syntax,
  defaultValue: CardreaderType?,
) : EnumAdapter<CardreaderType>(enumType, syntax, defaultValue) {
  override fun fromValue(`value`: Int): CardreaderType? = CardreaderType.fromValue(value)
}
