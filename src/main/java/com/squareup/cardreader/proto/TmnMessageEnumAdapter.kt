/*
 * Wire adapter translating TmnMessage constants to and from the integers on the wire.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class TmnMessageEnumAdapter internal constructor(
  kclass: KClass<TmnMessage>,
  syntax: Syntax,
  enumValue: TmnMessage,
) : EnumAdapter<TmnMessage>(kclass, syntax, enumValue) {
  /**
   * The lookup goes to TmnMessage.fromValue; null signals an unrecognized integer.
   */
  override fun fromValue(`value`: Int): TmnMessage? = TmnMessage.fromValue(value)
}
