/*
 * Supplies a new empty HandlerBox1 for Secret<Int> digits on each call. It holds no state, so the
 * single INSTANCE can be shared.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.util.Secret
import com.squareup.workflow1.HandlerBox1
import kotlin.jvm.internal.Lambda

class PinDigitSelectedBoxFactory :
  Lambda<HandlerBox1<Secret<Int>>>(0), () -> HandlerBox1<Secret<Int>> {

  override fun invoke(): HandlerBox1<Secret<Int>> {
    return HandlerBox1()
  }

  companion object {
    @JvmField
    val INSTANCE = PinDigitSelectedBoxFactory()
  }
}
