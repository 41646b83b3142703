/*
 * Holds a report of a damaged reader as an immutable Wire protobuf message with three optional
 * fields: a merchant token, a reader type and a tamper-data byte payload. The companion ADAPTER is
 * the single place that maps the fields to tags 1 to 3 for sizing, forward and reverse encoding,
 * and decoding. The Builder, copy and newBuilder let callers derive changed instances without
 * mutating this one. Tags the adapter does not know are carried in unknownFields and written back
 * after the known ones.
 */
package com.squareup.protos.client.tarkin

import android.os.Parcelable
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * No field is required, so the constructor, Builder.build and decode all accept a message with
 * every field null.
 */
class ReportDamagedReaderRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val merchant_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}ReaderType#ADAPTER",
  )
  @JvmField
  val reader_type: ReaderType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val tamper_data_message_bytes: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReportDamagedReaderRequest, ReportDamagedReaderRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Transfers all three fields and the unknown bytes, so the Builder starts as an exact copy. A
   * new field must be added here as well as in copy and build.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_token = merchant_token
    builder.reader_type = reader_type
    builder.tamper_data_message_bytes = tamper_data_message_bytes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes take part in equality, so a message decoded from bytes holding an extra tag
   * is not equal to one built without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportDamagedReaderRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (merchant_token != other.merchant_token) return false
    if (reader_type != other.reader_type) return false
    if (tamper_data_message_bytes != other.tamper_data_message_bytes) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Same 37-multiplier fold as the other messages: for unknown hash u and field hashes a, b
      // and c, the result is ((u*37+a)*37+b)*37+c, with 0 for any null field.
      result = unknownFields.hashCode()
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + (reader_type?.hashCode() ?: 0)
      result = result * 37 + (tamper_data_message_bytes?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * tamper_data_message_bytes is printed through ByteString's own toString, not sanitize, while
   * merchant_token is sanitized.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (reader_type != null) result += """reader_type=${reader_type}"""
    if (tamper_data_message_bytes != null) result += """tamper_data_message_bytes=${tamper_data_message_bytes}"""
    return result.joinToString(prefix = "ReportDamagedReaderRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Passing only the fields to change keeps the others, so copy(tamper_data_message_bytes = null)
   * drops the payload and keeps the token, reader type and unknown bytes.
   */
  fun copy(
    merchant_token: String? = this.merchant_token,
    reader_type: ReaderType? = this.reader_type,
    tamper_data_message_bytes: ByteString? = this.tamper_data_message_bytes,
    unknownFields: ByteString = this.unknownFields,
  ): ReportDamagedReaderRequest = ReportDamagedReaderRequest(merchant_token, reader_type, tamper_data_message_bytes, unknownFields)

  /**
   * Fields start null and can be set in any order. build reads them only once, so later setter
   * calls do not affect an instance already built.
   */
  class Builder : Message.Builder<ReportDamagedReaderRequest, Builder>() {
    @JvmField
    var merchant_token: String? = null

    @JvmField
    var reader_type: ReaderType? = null

    @JvmField
    var tamper_data_message_bytes: ByteString? = null

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun reader_type(reader_type: ReaderType?): Builder {
      this.reader_type = reader_type
      return this
    }

    fun tamper_data_message_bytes(tamper_data_message_bytes: ByteString?): Builder {
      this.tamper_data_message_bytes = tamper_data_message_bytes
      return this
    }

    override fun build(): ReportDamagedReaderRequest = ReportDamagedReaderRequest(
      merchant_token = merchant_token,
      reader_type = reader_type,
      tamper_data_message_bytes = tamper_data_message_bytes,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportDamagedReaderRequest> = object : ProtoAdapter<ReportDamagedReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportDamagedReaderRequest::class,
      "type.googleapis.com/squareup.client.tarkin.ReportDamagedReaderRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/tarkin/damaged_reader.proto"
    ) {
      // Adds the unknown bytes to each known field's tagged size. For example, a 10-byte tamper
      // payload under tag 3 costs one tag byte, one length byte and 10 data bytes, 12 in all, and
      // a null payload costs 0.
      override fun encodedSize(`value`: ReportDamagedReaderRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
        size += com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodedSizeWithTag(2, value.reader_type)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.tamper_data_message_bytes)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportDamagedReaderRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token)
        com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodeWithTag(writer, 2, value.reader_type)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.tamper_data_message_bytes)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportDamagedReaderRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.tamper_data_message_bytes)
        com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodeWithTag(writer, 2, value.reader_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token)
      }

      // Fields are filled in whatever order the tags arrive, the last copy of a repeated tag wins,
      // and anything other than tags 1 to 3 is kept as unknown bytes.
      override fun decode(reader: ProtoReader): ReportDamagedReaderRequest {
        var merchant_token: String? = null
        var reader_type: ReaderType? = null
        var tamper_data_message_bytes: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            2 -> reader_type = com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.decode(reader)
            3 -> tamper_data_message_bytes = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportDamagedReaderRequest(
          merchant_token = merchant_token,
          reader_type = reader_type,
          tamper_data_message_bytes = tamper_data_message_bytes,
          unknownFields = unknownFields
        )
      }

      // Runs reader_type through its adapter's redact when it is set, and clears the unknown
      // bytes. The token and payload stay as they are.
      override fun redact(`value`: ReportDamagedReaderRequest): ReportDamagedReaderRequest = value.copy(
        reader_type = value.reader_type?.let(com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReportDamagedReaderRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
