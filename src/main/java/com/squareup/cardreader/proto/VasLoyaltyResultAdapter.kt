/*
 * Maps VasLoyaltyResult constants, the enum carried at tag 2 of OnVasResponse, to and from their
 * protobuf numbers.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class VasLoyaltyResultAdapter(
  enumType: KClass<EmvPaymentFeatureOutput.VasLoyaltyResult>,
  syntax: Syntax,
  `value`: EmvPaymentFeatureOutput.VasLoyaltyResult
) : EnumAdapter<EmvPaymentFeatureOutput.VasLoyaltyResult>(enumType, syntax, value) {
  /**
   * An unknown number yields null, so decoding throws EnumConstantNotFoundException, which
   * OnVasResponseAdapter's decode catches to keep the number.
   */
  override fun fromValue(`value`: Int): EmvPaymentFeatureOutput.VasLoyaltyResult? = EmvPaymentFeatureOutput.VasLoyaltyResult.fromValue(value)
}
