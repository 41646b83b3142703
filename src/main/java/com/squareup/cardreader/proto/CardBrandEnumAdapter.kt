/*
 * Wire enum adapter that maps CardBrand wire integers to constants by delegating each lookup to
 * CardBrand.fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardBrandEnumAdapter(
  kClass: KClass<CardBrand>,
  syntax: Syntax,
  defaultValue: CardBrand?,
) : EnumAdapter<CardBrand>(kClass, syntax, defaultValue) {
  protected override fun fromValue(`value`: Int): CardBrand? = CardBrand.fromValue(value)
}
