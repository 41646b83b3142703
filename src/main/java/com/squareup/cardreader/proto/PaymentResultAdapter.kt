/*
 * Maps PaymentResult constants to and from their protobuf integer numbers through Wire's
 * EnumAdapter.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PaymentResultAdapter(
  enumType: KClass<PaymentFeatureOutput.PaymentResult>,
  syntax: Syntax,
  `value`: PaymentFeatureOutput.PaymentResult
) : EnumAdapter<PaymentFeatureOutput.PaymentResult>(enumType, syntax, value) {
  /**
   * A null result for an unknown number makes decoding raise EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): PaymentFeatureOutput.PaymentResult? = PaymentFeatureOutput.PaymentResult.fromValue(value)
}
