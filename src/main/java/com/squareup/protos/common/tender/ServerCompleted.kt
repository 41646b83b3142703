/*
 * Models a proto2 message with no declared fields, so all of its content lives in unknownFields.
 * decode sends every tag to readUnknownField. Both encode methods write those bytes back
 * unchanged, and encodedSize is just their length, which keeps size and output in step.
 * ServerCompletedBrand, a three-value enum with its own adapter and lookup, is nested inside.
 */
package com.squareup.protos.common.tender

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
import com.squareup.wire.forEachTag
import okio.ByteString

class ServerCompleted(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ServerCompleted, ServerCompleted.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality depends only on unknownFields, so any two instances holding the same raw bytes are
   * equal, and hashCode follows the same bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ServerCompleted) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list always stays empty, so the text is ServerCompleted{} whatever bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ServerCompleted{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ServerCompleted = ServerCompleted(unknownFields)

  class Builder : Message.Builder<ServerCompleted, Builder>() {
    override fun build(): ServerCompleted = ServerCompleted(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ServerCompleted> = object : ProtoAdapter<ServerCompleted>(
      FieldEncoding.LENGTH_DELIMITED,
      ServerCompleted::class,
      "type.googleapis.com/squareup.common.tender.ServerCompleted",
      Syntax.PROTO_2,
      null,
      "squareup/common/tender.proto"
    ) {
      override fun encodedSize(`value`: ServerCompleted): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ServerCompleted) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ServerCompleted) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ServerCompleted {
        // Every tag, of any wire type, lands in the unknown bytes, so re-encoding reproduces what
        // was read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ServerCompleted(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes removes all content, so the result equals ServerCompleted().
      override fun redact(`value`: ServerCompleted): ServerCompleted = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * CREATOR rebuilds an instance from a parcel by decoding through ADAPTER, so the unknown bytes
     * cross the parcel too.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ServerCompleted> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Numbers 0, 1 and 2 name the three brands. UNKNOWN, at 0, is passed to the adapter as its
   * identity value.
   */
  enum class ServerCompletedBrand(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),
    CASH_APP(1),
    PAYPAY(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ServerCompletedBrand> = object : EnumAdapter<ServerCompletedBrand>(
        ServerCompletedBrand::class, Syntax.PROTO_2, UNKNOWN
      ) {
        override fun fromValue(`value`: Int): ServerCompletedBrand? = ServerCompletedBrand.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): ServerCompletedBrand? = when (value) {
        // Any other number, such as 3, gives null, and the adapter then reports an unknown
        // constant.
        0 -> UNKNOWN
        1 -> CASH_APP
        2 -> PAYPAY
        else -> null
      }
    }
  }
}
