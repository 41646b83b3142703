/*
 * Maps raw wire integers to the AudioVisualId constants of
 * PaymentFeatureOutput.EmvPaymentFeatureOutput so Wire can read and write that enum.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class PaymentFeatureOutputEmvPaymentFeatureOutputAudioVisualIdAdapter internal constructor(
  type: KClass<PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId>,
  syntax: Syntax,
  identity: PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId?
) : EnumAdapter<PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId>(type, syntax, identity) {
  /**
   * Unknown numbers yield null, so decode throws EnumConstantNotFoundException, which the
   * OnAudioVisualRequest adapter catches.
   */
  protected override fun fromValue(value: Int): PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId? = PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.fromValue(value)
}
