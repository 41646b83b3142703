/*
 * Lets Wire's enum adapter decode ScrReadCardResult by passing each wire number to
 * ScrReadCardResult.fromValue; numbers it does not list yield null.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class ScrReadCardResultAdapter(
  kClass: KClass<ScrReadCardResult>, 
  syntax: Syntax, 
  defaultValue: ScrReadCardResult?
) : EnumAdapter<ScrReadCardResult>(kClass, syntax, defaultValue) {
  override fun fromValue(`value`: Int): ScrReadCardResult? =
      ScrReadCardResult.fromValue(value)
}
