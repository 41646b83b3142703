/*
 * CardData is a proto2 message with no declared fields, so it only carries unknown fields: decode
 * stores every tag it reads, encode writes those bytes back, and equality and hashing depend on
 * them alone. Its nested ReaderType enum maps wire numbers 0 to 7 to constants, with UNKNOWN at 0,
 * and supplies its own adapter for enum fields that use it.
 */
package com.squareup.protos.client.bills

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

class CardData(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardData, CardData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Unknown fields are the only state, so they are all the builder needs to rebuild an equal
    // message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardData) return false
    // Two CardData values are equal exactly when their preserved unknown bytes match.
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
   * Nothing is listed, so the printed form is CardData{} even when unknown bytes are present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CardData{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CardData = CardData(unknownFields)

  class Builder : Message.Builder<CardData, Builder>() {
    override fun build(): CardData = CardData(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardData> = object : ProtoAdapter<CardData>(
      FieldEncoding.LENGTH_DELIMITED,
      CardData::class,
      "type.googleapis.com/squareup.client.bills.CardData",
      Syntax.PROTO_2,
      null,
      "squareup/client/bills/card_data.proto"
    ) {
      override fun encodedSize(`value`: CardData): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CardData) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: CardData) {
        writer.writeBytes(value.unknownFields)
      }

      // The when has only an else branch, so every tag goes to readUnknownField and is returned as
      // unknownFields.
      override fun decode(reader: ProtoReader): CardData {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CardData(
          unknownFields = unknownFields
        )
      }

      // Once the unknown fields are cleared nothing remains, so redaction always yields an empty
      // CardData.
      override fun redact(`value`: CardData): CardData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  enum class ReaderType(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN(0),
    MCR(1),
    R4(2),
    R6(3),
    R12(4),
    T2(5),
    T3(6),
    X2(7),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReaderType> = object : EnumAdapter<ReaderType>(
        ReaderType::class, Syntax.PROTO_2, UNKNOWN
      ) {
        // Delegating to the companion fromValue keeps a single mapping for the adapter and for
        // callers alike.
        override fun fromValue(`value`: Int): ReaderType? = ReaderType.fromValue(value)
      }

      /**
       * Null for a number with no constant.
       */
      @JvmStatic
      fun fromValue(`value`: Int): ReaderType? = when (value) {
        // Numbers follow declaration order; for example, 4 gives R12, while 8 or -1 give null.
        0 -> UNKNOWN
        1 -> MCR
        2 -> R4
        3 -> R6
        4 -> R12
        5 -> T2
        6 -> T3
        7 -> X2
        else -> null
      }
    }
  }
}
