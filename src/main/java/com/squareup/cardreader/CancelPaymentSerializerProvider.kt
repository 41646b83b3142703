/*
 * Supplies a serializer for the PaymentFeatureMessage.CancelPayment singleton through the internal
 * ObjectSerializer, which the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

private object CancelPaymentSerializerProvider : () -> KSerializer<Any?> {
  /**
   * The unchecked cast widens the result to KSerializer<Any?> for callers.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any?> = ObjectSerializer(
      "com.squareup.cardreader.PaymentFeatureMessage.CancelPayment",
      PaymentFeatureMessage.CancelPayment,
      arrayOf()
  ) as KSerializer<Any?>
}
