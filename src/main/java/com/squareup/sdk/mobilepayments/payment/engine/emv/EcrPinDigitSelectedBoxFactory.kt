/*
 * Supplies a new, empty HandlerBox1 typed for secret integer PIN digits on every call.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.util.Secret
import com.squareup.workflow1.HandlerBox1

object EcrPinDigitSelectedBoxFactory
  : () -> HandlerBox1<Secret<Int>> {

  override fun invoke(): HandlerBox1<Secret<Int>> = HandlerBox1()
}
