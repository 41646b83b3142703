/*
 * Decodes ScrResult wire numbers through ScrResult.fromValue, so only 0 through 7 and 255 yield a
 * constant and any other number gives null.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class ScrResultAdapter(
  kClass: KClass<ScrResult>, 
  syntax: Syntax, 
  defaultValue: ScrResult?
) : EnumAdapter<ScrResult>(kClass, syntax, defaultValue) {
  override fun fromValue(`value`: Int): ScrResult? = ScrResult.fromValue(value)
}
