/*
 * Holds one coredump report as an immutable Wire protobuf message with five optional fields, a
 * mutable Builder and a companion ADAPTER that converts it to and from proto2 bytes. Encoding
 * writes tags 1 to 5 in ascending order and then any unknown field bytes. Decoding accepts the
 * tags in any order and keeps unrecognised ones in unknownFields, so they survive a decode and
 * re-encode. Builder.build, copy and decode all end in the primary constructor, and newBuilder
 * hands the current values back to a Builder. CREATOR uses ADAPTER for Android parcels.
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
 * Every property is nullable and defaults to null, so an empty instance is valid and encodes to
 * just its unknown bytes. Each tag number in the WireField annotations must match the number used
 * for that field in ADAPTER.
 */
class ReportCoredumpRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val coredump_key: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val coredump_data: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val merchant_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.bills.CardData${'$'}ReaderType#ADAPTER",
  )
  @JvmField
  val reader_type: ReaderType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val reader_serial_number: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReportCoredumpRequest, ReportCoredumpRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so building the result unchanged gives an instance
   * equal to this one. A field added to the class must also be added here, or newBuilder().build()
   * loses it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.coredump_key = coredump_key
    builder.coredump_data = coredump_data
    builder.merchant_token = merchant_token
    builder.reader_type = reader_type
    builder.reader_serial_number = reader_serial_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks unknownFields first and then each field, returning at the first difference. Two
   * messages that differ only in unrecognised tags are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportCoredumpRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (coredump_key != other.coredump_key) return false
    if (coredump_data != other.coredump_data) return false
    if (merchant_token != other.merchant_token) return false
    if (reader_type != other.reader_type) return false
    if (reader_serial_number != other.reader_serial_number) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, and wraps on Int
      // overflow. With unknown hash u and field hashes a to e, the result is
      // ((((u*37+a)*37+b)*37+c)*37+d)*37+e.
      result = unknownFields.hashCode()
      result = result * 37 + (coredump_key?.hashCode() ?: 0)
      result = result * 37 + (coredump_data?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + (reader_type?.hashCode() ?: 0)
      result = result * 37 + (reader_serial_number?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an empty instance prints as ReportCoredumpRequest{}. The
    // string fields pass through sanitize, and the byte and enum fields use their own toString.
    val result = mutableListOf<String>()
    if (coredump_key != null) result += """coredump_key=${coredump_key}"""
    if (coredump_data != null) result += """coredump_data=${coredump_data}"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (reader_type != null) result += """reader_type=${reader_type}"""
    if (reader_serial_number != null) result += """reader_serial_number=${sanitize(reader_serial_number)}"""
    return result.joinToString(prefix = "ReportCoredumpRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(merchant_token = null) clears that one
   * field and keeps the rest, including unknownFields.
   */
  fun copy(
    coredump_key: ByteString? = this.coredump_key,
    coredump_data: ByteString? = this.coredump_data,
    merchant_token: String? = this.merchant_token,
    reader_type: ReaderType? = this.reader_type,
    reader_serial_number: String? = this.reader_serial_number,
    unknownFields: ByteString = this.unknownFields,
  ): ReportCoredumpRequest = ReportCoredumpRequest(coredump_key, coredump_data, merchant_token, reader_type, reader_serial_number, unknownFields)

  /**
   * The setters return this same Builder for chaining. Nothing is checked before build, and build
   * cannot fail on a missing value because every field is optional.
   */
  class Builder : Message.Builder<ReportCoredumpRequest, Builder>() {
    @JvmField
    var coredump_key: ByteString? = null

    @JvmField
    var coredump_data: ByteString? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var reader_type: ReaderType? = null

    @JvmField
    var reader_serial_number: String? = null

    fun coredump_key(coredump_key: ByteString?): Builder {
      this.coredump_key = coredump_key
      return this
    }

    fun coredump_data(coredump_data: ByteString?): Builder {
      this.coredump_data = coredump_data
      return this
    }

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun reader_type(reader_type: ReaderType?): Builder {
      this.reader_type = reader_type
      return this
    }

    fun reader_serial_number(reader_serial_number: String?): Builder {
      this.reader_serial_number = reader_serial_number
      return this
    }

    override fun build(): ReportCoredumpRequest = ReportCoredumpRequest(
      coredump_key = coredump_key,
      coredump_data = coredump_data,
      merchant_token = merchant_token,
      reader_type = reader_type,
      reader_serial_number = reader_serial_number,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportCoredumpRequest> = object : ProtoAdapter<ReportCoredumpRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportCoredumpRequest::class,
      "type.googleapis.com/squareup.client.tarkin.ReportCoredumpRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/tarkin/coredump.proto"
    ) {
      // Must agree byte for byte with encode, and a null field adds 0. For example, a
      // five-character ASCII merchant_token adds one tag byte (3 << 3 | 2 = 26), one length byte
      // and five data bytes, 7 in all.
      override fun encodedSize(`value`: ReportCoredumpRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.coredump_key)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.coredump_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
        size += com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodedSizeWithTag(4, value.reader_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reader_serial_number)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportCoredumpRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.coredump_key)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.coredump_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token)
        com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodeWithTag(writer, 4, value.reader_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_serial_number)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportCoredumpRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reader_serial_number)
        com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.encodeWithTag(writer, 4, value.reader_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.coredump_data)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.coredump_key)
      }

      // The locals start as null, so an absent tag leaves its field null. A repeated tag
      // overwrites the earlier value, and any other tag goes through readUnknownField into the
      // bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): ReportCoredumpRequest {
        var coredump_key: ByteString? = null
        var coredump_data: ByteString? = null
        var merchant_token: String? = null
        var reader_type: ReaderType? = null
        var reader_serial_number: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> coredump_key = ProtoAdapter.BYTES.decode(reader)
            2 -> coredump_data = ProtoAdapter.BYTES.decode(reader)
            3 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            4 -> reader_type = com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER.decode(reader)
            5 -> reader_serial_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportCoredumpRequest(
          coredump_key = coredump_key,
          coredump_data = coredump_data,
          merchant_token = merchant_token,
          reader_type = reader_type,
          reader_serial_number = reader_serial_number,
          unknownFields = unknownFields
        )
      }

      // Only reader_type goes through its adapter's redact, and the unknown bytes are dropped. The
      // key, data, token and serial number are carried over unchanged.
      override fun redact(`value`: ReportCoredumpRequest): ReportCoredumpRequest = value.copy(
        reader_type = value.reader_type?.let(com.squareup.protos.client.bills.CardData.ReaderType.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds instances from an Android Parcel through ADAPTER, so parcel contents use the same
     * wire format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ReportCoredumpRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
