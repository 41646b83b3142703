/*
 * Supplies a serializer for the PaymentFeatureMessage.CheckCardPresence singleton, with no class
 * annotations, through the internal ObjectSerializer that the file-level suppression exposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

private object CheckCardPresenceSerializerProvider : () -> KSerializer<Any?> {
  /**
   * Decoding yields this same object instance, and the cast changes only the static type.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any?> = ObjectSerializer(
      "com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence",
      PaymentFeatureMessage.CheckCardPresence,
      arrayOf()
  ) as KSerializer<Any?>
}
