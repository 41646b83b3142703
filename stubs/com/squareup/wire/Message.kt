// Stand-in for the protobuf runtime's Message: an immutable message that keeps the fields its schema does not know, with the builder base class.
package com.squareup.wire

import okio.Buffer
import okio.ByteString

abstract class Message<M : Message<M, B>, B : Message.Builder<M, B>> protected constructor(
  /** Encodes and decodes this message's type. */
  @Transient internal val adapter: ProtoAdapter<M>,
  /** The encoded fields that this message's schema does not declare. */
  val unknownFields: ByteString,
) {
  /** The same as [unknownFields], for callers that call it. */
  fun unknownFields(): ByteString = unknownFields

  /** Cache for subclasses' hashCode(); 0 until computed. */
  @JvmField
  @Transient
  protected var hashCode: Int = 0

  /** A builder holding this message's values. */
  abstract fun newBuilder(): B

  abstract class Builder<M : Message<M, B>, B : Builder<M, B>> protected constructor() {
    private var unknownFieldsBuffer: Buffer? = null

    @Suppress("UNCHECKED_CAST")
    fun addUnknownFields(unknownFields: ByteString): B {
      if (unknownFields.size > 0) {
        (unknownFieldsBuffer ?: Buffer().also { unknownFieldsBuffer = it }).write(unknownFields)
      }
      return this as B
    }

    @Suppress("UNCHECKED_CAST")
    fun addUnknownField(tag: Int, fieldEncoding: FieldEncoding, value: Any?): B {
      val buffer = unknownFieldsBuffer ?: Buffer().also { unknownFieldsBuffer = it }
      ProtoReader.writeField(ProtoWriter(buffer), tag, fieldEncoding, value)
      return this as B
    }

    @Suppress("UNCHECKED_CAST")
    fun clearUnknownFields(): B {
      unknownFieldsBuffer = null
      return this as B
    }

    /** The unknown fields added so far; they stay in this builder. */
    fun buildUnknownFields(): ByteString {
      val buffer = unknownFieldsBuffer ?: return ByteString.EMPTY
      val bytes = buffer.readByteString()
      buffer.write(bytes)
      return bytes
    }

    abstract fun build(): M
  }
}
