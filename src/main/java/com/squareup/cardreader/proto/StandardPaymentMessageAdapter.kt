/*
 * Maps StandardPaymentMessage constants to and from their protobuf numbers for Wire; the
 * constructor's value is passed unchanged to the EnumAdapter base.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class StandardPaymentMessageAdapter(
  enumType: KClass<EmvPaymentFeatureOutput.StandardPaymentMessage>,
  syntax: Syntax,
  `value`: EmvPaymentFeatureOutput.StandardPaymentMessage
) : EnumAdapter<EmvPaymentFeatureOutput.StandardPaymentMessage>(enumType, syntax, value) {
  /**
   * Returns null when no constant has this number, which EnumAdapter reports as
   * EnumConstantNotFoundException while decoding.
   */
  override fun fromValue(`value`: Int): EmvPaymentFeatureOutput.StandardPaymentMessage? = EmvPaymentFeatureOutput.StandardPaymentMessage.fromValue(value)
}
