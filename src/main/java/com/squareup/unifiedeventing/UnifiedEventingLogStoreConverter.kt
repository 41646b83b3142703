/*
 * Converts each message to bytes and back with the message type's protobuf ADAPTER, so fromBytes
 * reads back what toBytes wrote.
 */
package com.squareup.unifiedeventing

import com.squareup.common.persistence.LogStoreConverter
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage

/**
 * Stores unified eventing messages in their protobuf encoding.
 */
class UnifiedEventingLogStoreConverter : LogStoreConverter<UnifiedEventingMessage> {
  override fun toBytes(log: UnifiedEventingMessage): ByteArray =
    UnifiedEventingMessage.ADAPTER.encode(log)

  /**
   * Bytes that are not a valid encoding make decode throw, and the exception is not caught here.
   */
  override fun fromBytes(bytes: ByteArray): UnifiedEventingMessage =
    UnifiedEventingMessage.ADAPTER.decode(bytes)
}
