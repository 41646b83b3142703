/*
 * Models a proto2 message that declares no fields, so its whole state is the raw unknownFields
 * bytes. ADAPTER's decode sends every tag to readUnknownField, the two encode methods write the
 * bytes unchanged, and encodedSize is their length. Builder, copy and newBuilder pass only those
 * bytes along.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.forEachTag
import okio.ByteString

class AppProcessingFee(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppProcessingFee, AppProcessingFee.Builder>(ADAPTER, unknownFields) {
  /**
   * The new Builder holds just the carried-over unknown bytes, so calling build on it right away
   * gives an equal instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppProcessingFee) return false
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
   * With no fields to list, the text is AppProcessingFee{} even when unknown bytes are present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "AppProcessingFee{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): AppProcessingFee = AppProcessingFee(unknownFields)

  class Builder : Message.Builder<AppProcessingFee, Builder>() {
    override fun build(): AppProcessingFee = AppProcessingFee(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppProcessingFee> = object : ProtoAdapter<AppProcessingFee>(
      FieldEncoding.LENGTH_DELIMITED,
      AppProcessingFee::class,
      "type.googleapis.com/squareup.connect.v2.AppProcessingFee",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      override fun encodedSize(`value`: AppProcessingFee): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AppProcessingFee) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: AppProcessingFee) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppProcessingFee {
        // Tags of every wire type are kept as unknown bytes, so nothing read is lost when the
        // message is written again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return AppProcessingFee(
          unknownFields = unknownFields
        )
      }

      // Redaction removes the only content there is, leaving an instance equal to
      // AppProcessingFee().
      override fun redact(`value`: AppProcessingFee): AppProcessingFee = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so the unknown bytes survive a parcel round
     * trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AppProcessingFee> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
