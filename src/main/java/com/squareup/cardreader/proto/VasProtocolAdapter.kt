/*
 * Maps VasProtocol constants, the enum carried at tag 1 of OnVasResponse, to and from their
 * protobuf numbers.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class VasProtocolAdapter(
  enumType: KClass<EmvPaymentFeatureOutput.VasProtocol>,
  syntax: Syntax,
  `value`: EmvPaymentFeatureOutput.VasProtocol
) : EnumAdapter<EmvPaymentFeatureOutput.VasProtocol>(enumType, syntax, value) {
  /**
   * Returning null for an unknown number makes EnumAdapter throw EnumConstantNotFoundException
   * during decode instead of producing a value.
   */
  override fun fromValue(`value`: Int): EmvPaymentFeatureOutput.VasProtocol? = EmvPaymentFeatureOutput.VasProtocol.fromValue(value)
}
