/*
 * Decodes ScrCardType protobuf enum values by passing each integer to ScrCardType.fromValue, which
 * returns null for any number other than 0 and 1.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class ScrCardTypeAdapter(
  kClass: KClass<ScrCardType>, 
  syntax: Syntax, 
  defaultValue: ScrCardType?
) : EnumAdapter<ScrCardType>(kClass, syntax, defaultValue) {
  override fun fromValue(`value`: Int): ScrCardType? = ScrCardType.fromValue(value)
}
