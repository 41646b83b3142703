/*
 * Maps wire integers to PaymentTransactionType constants for Wire's enum encoding. fromValue
 * defers to the enum's own lookup, which decides what an unrecognized number yields.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentTransactionTypeAdapter(
  kotlinClass: KClass<PaymentFeatureMessage.PaymentTransactionType>,
  syntax: Syntax,
  firstValue: PaymentFeatureMessage.PaymentTransactionType
) : EnumAdapter<PaymentFeatureMessage.PaymentTransactionType>(
  kotlinClass,
  syntax,
  firstValue
) {
  override fun fromValue(value: Int) = PaymentFeatureMessage.PaymentTransactionType.fromValue(value)
}
