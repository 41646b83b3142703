/*
 * Builds a protobuf-numbered enum serializer for PaymentFeatureMessage.PaymentTransactionType
 * through an internal factory that the suppression exposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

private object PaymentTransactionTypeSerializerProvider : () -> KSerializer<Any?> {
  /**
   * Null names keep the default entry names. The ProtoNumber tags pair with values() by position,
   * so the first constant encodes as 0 and the second as 1, and reordering the constants changes
   * those numbers.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any?> = createAnnotatedEnumSerializer(
      "com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType",
      PaymentFeatureMessage.PaymentTransactionType.values(),
      arrayOfNulls<String>(2),
      arrayOf(
          arrayOf(
              ProtoNumber(0)
          ), arrayOf(
              ProtoNumber(1)
          )
      ),
      null
  ) as KSerializer<Any?>
}
