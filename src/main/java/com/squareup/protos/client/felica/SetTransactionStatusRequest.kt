/*
 * Holds one FeliCa transaction-status report as an immutable proto2 message of five optional
 * fields, each null when absent. The companion ADAPTER reads it through decode, which also keeps
 * tags it does not know. It writes it through encodedSize and then encode, and the two must agree
 * field by field. Edits go through newBuilder and Builder.build or through copy, and both carry
 * the unknown fields along. The Parcelable CREATOR reuses ADAPTER, so a Parcel and the wire share
 * one format.
 */
package com.squareup.protos.client.felica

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

/**
 * Tells the FeliCa server how an e-money transaction ended: [status] of [transaction_id], made on
 * the reader connection [connection_id]; [miryo_transaction_id] names the unresolved ("miryo")
 * transaction this one settles, if any.
 */
class SetTransactionStatusRequest(
  @JvmField val connection_id: String? = null,
  @JvmField val status: Status? = null,
  @JvmField val transaction_id: String? = null,
  @JvmField val client_id: String? = null,
  @JvmField val miryo_transaction_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetTransactionStatusRequest, SetTransactionStatusRequest.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Returns a fresh builder seeded with every field and the unknown fields, so editing it never
   * changes this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.connection_id = connection_id
    builder.status = status
    builder.transaction_id = transaction_id
    builder.client_id = client_id
    builder.miryo_transaction_id = miryo_transaction_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count, so two requests with the same five values but different unrecognized
   * tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetTransactionStatusRequest) return false
    return unknownFields == other.unknownFields &&
      connection_id == other.connection_id &&
      status == other.status &&
      transaction_id == other.transaction_id &&
      client_id == other.client_id &&
      miryo_transaction_id == other.miryo_transaction_id
  }

  /**
   * Folds the fields in declaration order with a multiplier of 37, a null field adding 0, and
   * caches the sum in the inherited slot. A sum that is exactly 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (connection_id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      result = result * 37 + (client_id?.hashCode() ?: 0)
      result = result * 37 + (miryo_transaction_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only non-null fields and never the unknown fields, so an all-null request prints
   * SetTransactionStatusRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (connection_id != null) result += "connection_id=$connection_id"
    if (status != null) result += "status=$status"
    if (transaction_id != null) result += "transaction_id=$transaction_id"
    if (client_id != null) result += "client_id=$client_id"
    if (miryo_transaction_id != null) result += "miryo_transaction_id=$miryo_transaction_id"
    return result.joinToString(
      prefix = "SetTransactionStatusRequest{", separator = ", ", postfix = "}"
    )
  }

  /**
   * Each parameter defaults to the current value, so only named ones change; passing null
   * explicitly clears that field.
   */
  fun copy(
    connection_id: String? = this.connection_id,
    status: Status? = this.status,
    transaction_id: String? = this.transaction_id,
    client_id: String? = this.client_id,
    miryo_transaction_id: String? = this.miryo_transaction_id,
    unknownFields: ByteString = this.unknownFields,
  ): SetTransactionStatusRequest = SetTransactionStatusRequest(
    connection_id, status, transaction_id, client_id, miryo_transaction_id, unknownFields
  )

  class Builder : Message.Builder<SetTransactionStatusRequest, Builder>() {
    @JvmField var connection_id: String? = null
    @JvmField var status: Status? = null
    @JvmField var transaction_id: String? = null
    @JvmField var client_id: String? = null
    @JvmField var miryo_transaction_id: String? = null

    fun connection_id(connection_id: String?): Builder = apply { this.connection_id = connection_id }
    fun status(status: Status?): Builder = apply { this.status = status }
    fun transaction_id(transaction_id: String?): Builder = apply { this.transaction_id = transaction_id }
    fun client_id(client_id: String?): Builder = apply { this.client_id = client_id }
    fun miryo_transaction_id(miryo_transaction_id: String?): Builder =
      apply { this.miryo_transaction_id = miryo_transaction_id }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder copied over.
    override fun build(): SetTransactionStatusRequest = SetTransactionStatusRequest(
      connection_id = connection_id,
      status = status,
      transaction_id = transaction_id,
      client_id = client_id,
      miryo_transaction_id = miryo_transaction_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetTransactionStatusRequest> =
      object : ProtoAdapter<SetTransactionStatusRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        SetTransactionStatusRequest::class,
        "type.googleapis.com/squareup.client.felica.SetTransactionStatusRequest",
        Syntax.PROTO_2,
        null,
        "squareup/client/felica/service.proto"
      ) {
        // Must equal the byte count encode writes, because an enclosing message writes this length
        // first; a null field adds 0. For example, connection_id "ab" alone costs 4 bytes: a tag
        // byte, a length byte and two characters.
        override fun encodedSize(`value`: SetTransactionStatusRequest): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id)
          size += Status.ADAPTER.encodedSizeWithTag(2, value.status)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.miryo_transaction_id)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SetTransactionStatusRequest) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id)
          Status.ADAPTER.encodeWithTag(writer, 2, value.status)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.miryo_transaction_id)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so the steps run in mirror order.
        override fun encode(writer: ReverseProtoWriter, `value`: SetTransactionStatusRequest) {
          // Written first here so the unknown fields land at the end of the output, as in the
          // forward encoder.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.miryo_transaction_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id)
          Status.ADAPTER.encodeWithTag(writer, 2, value.status)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id)
        }

        // Each local starts null and a repeated tag overwrites the earlier value, so the last one
        // on the wire wins. Other tags go to readUnknownField and come back from forEachTag.
        override fun decode(reader: ProtoReader): SetTransactionStatusRequest {
          var connection_id: String? = null
          var status: Status? = null
          var transaction_id: String? = null
          var client_id: String? = null
          var miryo_transaction_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> connection_id = ProtoAdapter.STRING.decode(reader)
              // A number with no Status constant makes the enum adapter throw. It is then kept as
              // an unknown varint under tag 2 and status keeps its prior value, so a wire value of
              // 7 decodes with status null but re-encodes as 7.
              2 -> try {
                status = Status.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> transaction_id = ProtoAdapter.STRING.decode(reader)
              4 -> client_id = ProtoAdapter.STRING.decode(reader)
              5 -> miryo_transaction_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SetTransactionStatusRequest(
            connection_id, status, transaction_id, client_id, miryo_transaction_id, unknownFields
          )
        }

        // No field is marked for redaction, so only the unknown fields are dropped and all five
        // values stay.
        override fun redact(`value`: SetTransactionStatusRequest): SetTransactionStatusRequest =
          value.copy(unknownFields = ByteString.EMPTY)
      }

    @JvmField
    val CREATOR: Parcelable.Creator<SetTransactionStatusRequest> =
      AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
