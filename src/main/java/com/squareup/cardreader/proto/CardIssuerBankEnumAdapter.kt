/*
 * Wire enum adapter that turns CardIssuerBank wire integers into constants by way of
 * CardIssuerBank.fromValue on each decode.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardIssuerBankEnumAdapter(
  kClass: KClass<CardIssuerBank>,
  syntax: Syntax,
  defaultValue: CardIssuerBank?,
) : EnumAdapter<CardIssuerBank>(kClass, syntax, defaultValue) {
  protected override fun fromValue(`value`: Int): CardIssuerBank? = CardIssuerBank.fromValue(value)
}
