/*
 * Adapts OnPaymentCompleteResult to Wire's EnumAdapter, which handles the varint encoding.
 * fromValue maps a number to its constant through the enum's own lookup, and a null result marks
 * the number as unknown.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class OnPaymentCompleteResultAdapter(
  type: KClass<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult>,
  syntax: Syntax,
  `value`: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult,
) : EnumAdapter<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult>(type, syntax, `value`) {
  override fun fromValue(`value`: Int): PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult? = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.fromValue(value)
}
