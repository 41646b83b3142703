/*
 * Maps raw wire integers to PaymentFeatureOutput.CardAction constants so Wire can encode and
 * decode that enum.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PaymentFeatureOutputCardActionAdapter internal constructor(
  type: KClass<PaymentFeatureOutput.CardAction>,
  syntax: Syntax,
  identity: PaymentFeatureOutput.CardAction?
) : EnumAdapter<PaymentFeatureOutput.CardAction>(type, syntax, identity) {
  /**
   * A null for an unknown number makes EnumAdapter.decode throw EnumConstantNotFoundException.
   */
  protected override fun fromValue(value: Int): PaymentFeatureOutput.CardAction? = PaymentFeatureOutput.CardAction.fromValue(value)
}
