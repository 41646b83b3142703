/*
 * Lets Wire read and write TmnBrandId fields, mapping each constant to its integer.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class TmnBrandIdEnumAdapter internal constructor(
  kclass: KClass<TmnBrandId>,
  syntax: Syntax,
  enumValue: TmnBrandId,
) : EnumAdapter<TmnBrandId>(kclass, syntax, enumValue) {
  /**
   * Decoding relies on TmnBrandId.fromValue; unmatched integers yield null.
   */
  override fun fromValue(`value`: Int): TmnBrandId? = TmnBrandId.fromValue(value)
}
