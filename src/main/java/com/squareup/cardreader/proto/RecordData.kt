/*
 * Defines a proto2 message holding two required byte fields: storageType under tag 1 and payload
 * under tag 2. It also holds a builder and the ProtoAdapter that sizes, writes and reads the
 * message. Both the builder and the decoder refuse to produce a message when either field is
 * missing. Tags other than 1 and 2 are carried along in unknownFields. Each instance hands ADAPTER
 * to the Message base, so its encoding goes through that object.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.forEachTag
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import okio.ByteString

/** The data of one record on a card: how it is stored, and the bytes. */
class RecordData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val storageType: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val payload: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RecordData, RecordData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.storageType = storageType
    builder.payload = payload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecordData) return false
    // Equality and hashCode both cover unknownFields, and ByteString compares contents rather than
    // identity.
    if (unknownFields != other.unknownFields) return false
    if (storageType != other.storageType) return false
    if (payload != other.payload) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + storageType.hashCode()
      result = result * 37 + payload.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields print through ByteString.toString, which shows the bytes as hex rather than as
    // text.
    result += """storageType=${storageType}"""
    result += """payload=${payload}"""
    return result.joinToString(prefix = "RecordData{", separator = ", ", postfix = "}")
  }

  fun copy(
    storageType: ByteString = this.storageType,
    payload: ByteString = this.payload,
    unknownFields: ByteString = this.unknownFields,
  ): RecordData = RecordData(storageType, payload, unknownFields)

  class Builder : Message.Builder<RecordData, Builder>() {
    @JvmField
    var storageType: ByteString? = null

    fun storageType(storageType: ByteString): Builder {
      this.storageType = storageType
      return this
    }

    @JvmField
    var payload: ByteString? = null

    fun payload(payload: ByteString): Builder {
      this.payload = payload
      return this
    }

    // With neither field set, the thrown error names storageType because it is checked first.
    override fun build(): RecordData = RecordData(
      storageType = storageType ?: throw missingRequiredFields(storageType, "storageType"),
      payload = payload ?: throw missingRequiredFields(payload, "payload"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RecordData> = object : ProtoAdapter<RecordData>(
      FieldEncoding.LENGTH_DELIMITED,
      RecordData::class,
      "type.googleapis.com/com.squareup.cardreader.proto.RecordData",
      Syntax.PROTO_2,
      null,
      "record_message.proto"
    ) {
      // Example: a 1-byte storageType and a 3-byte payload give (1 key + 1 length + 1) + (1 key +
      // 1 length + 3) = 8 bytes, plus unknown bytes. An empty ByteString still costs 2 bytes,
      // since a non-null required field is always written.
      override fun encodedSize(value: RecordData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.storageType)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.payload)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RecordData) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.storageType)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the mirror order.
      override fun encode(writer: ReverseProtoWriter, value: RecordData) {
        // Unknown bytes go in first so they end up last, matching the byte order of the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.storageType)
      }

      override fun decode(reader: ProtoReader): RecordData {
        var storageType: ByteString? = null
        var payload: ByteString? = null
        // Only the tag number picks the field, and the last occurrence of tag 1 or 2 wins if
        // either repeats.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> storageType = ProtoAdapter.BYTES.decode(reader)
            2 -> payload = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RecordData(
          storageType = storageType ?: throw missingRequiredFields(storageType, "storageType"),
          payload = payload ?: throw missingRequiredFields(payload, "payload"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, so storageType and payload survive redaction
      // unchanged.
      override fun redact(value: RecordData): RecordData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
