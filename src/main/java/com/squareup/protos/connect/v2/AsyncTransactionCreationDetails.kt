/*
 * Models a proto2 message with one optional field, a Type enum under tag 1, plus the raw bytes of
 * tags it does not know. ADAPTER decodes each tag into the type or the unknown bytes, and it
 * writes them back with encodedSize counting the same fields. A type number the enum does not know
 * is not lost: decode stores it in unknownFields under tag 1. Builder and copy produce changed
 * instances, and newBuilder seeds a Builder from the current values.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import okio.ByteString

/**
 * The ${'$'} in the adapter string inserts a literal dollar sign, so the string names the nested
 * Type class in its JVM form, AsyncTransactionCreationDetails$Type.
 */
class AsyncTransactionCreationDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.AsyncTransactionCreationDetails${'$'}Type#ADAPTER",
  )
  @JvmField
  val type: Type? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AsyncTransactionCreationDetails, AsyncTransactionCreationDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AsyncTransactionCreationDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: with unknown-byte hash h and type PAYMENT_LINK, the result is h*37 plus
      // that constant's hash. An enum hash is identity-based, so the cached number can differ
      // between processes.
      result = result * 37 + (type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null type is left out, so an empty message prints as AsyncTransactionCreationDetails{}.
    if (type != null) result += """type=${type}"""
    return result.joinToString(prefix = "AsyncTransactionCreationDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: Type? = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): AsyncTransactionCreationDetails = AsyncTransactionCreationDetails(type, unknownFields)

  class Builder : Message.Builder<AsyncTransactionCreationDetails, Builder>() {
    @JvmField
    var type: Type? = null

    fun type(type: Type?): Builder {
      this.type = type
      return this
    }

    override fun build(): AsyncTransactionCreationDetails = AsyncTransactionCreationDetails(
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AsyncTransactionCreationDetails> = object : ProtoAdapter<AsyncTransactionCreationDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      AsyncTransactionCreationDetails::class,
      "type.googleapis.com/squareup.connect.v2.AsyncTransactionCreationDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(`value`: AsyncTransactionCreationDetails): Int {
        var size = value.unknownFields.size
        // A null type adds nothing. PAYMENT_LINK adds 2 bytes: one for the tag and one for the
        // varint value 2.
        size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AsyncTransactionCreationDetails) {
        Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: AsyncTransactionCreationDetails) {
        writer.writeBytes(value.unknownFields)
        Type.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): AsyncTransactionCreationDetails {
        var type: Type? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Worked example: wire value 5 has no constant, so Type.fromValue returns null and
              // the adapter throws. The 5 is then stored as a varint unknown field under tag 1,
              // and type stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AsyncTransactionCreationDetails(
          type = type,
          unknownFields = unknownFields
        )
      }

      // The type field is kept; only the unknown bytes are cleared.
      override fun redact(`value`: AsyncTransactionCreationDetails): AsyncTransactionCreationDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AsyncTransactionCreationDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * UNKNOWN_TYPE, at 0, is the adapter's identity value. It is still a real constant and is
     * distinct from a null type.
     */
    UNKNOWN_TYPE(0),
    OPEN_BANKING(1),
    PAYMENT_LINK(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, Syntax.PROTO_2, UNKNOWN_TYPE
      ) {
        override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): Type? = when (value) {
        // Numbers other than 0, 1 and 2 give null, which makes the adapter throw and decode fall
        // back to keeping the raw number.
        0 -> UNKNOWN_TYPE
        1 -> OPEN_BANKING
        2 -> PAYMENT_LINK
        else -> null
      }
    }
  }
}
