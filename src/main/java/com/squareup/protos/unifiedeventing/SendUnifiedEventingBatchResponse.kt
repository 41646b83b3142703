/*
 * Holds the result of sending a batch of events as a proto3 message: a repeated list of Error
 * messages and three int32 counters for successes, failures and invalid entries. Instances are
 * immutable; new values come from newBuilder() plus Builder.build(), or from copy(), and both
 * paths end in the primary constructor, which copies the errors list. The companion ADAPTER
 * handles binary encoding, decoding and redaction, and CREATOR parcels instances on Android
 * through that same adapter.
 */
package com.squareup.protos.unifiedeventing

import android.os.Parcelable
import com.squareup.protos.unifiedeventing.messages.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The three counters use OMIT_IDENTITY, so a value of 0 is never written to the wire and reads
 * back as the default 0. Bytes for tags this class does not know are kept in unknownFields and
 * re-emitted on encode.
 */
class SendUnifiedEventingBatchResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "successCount",
  )
  @JvmField
  val success_count: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "failureCount",
  )
  @JvmField
  val failure_count: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "invalidCount",
  )
  @JvmField
  val invalid_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SendUnifiedEventingBatchResponse, SendUnifiedEventingBatchResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated. immutableCopyOf stores a read-only copy, so later changes to the caller's
   * list do not reach this message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.Error#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * Passes the already immutable errors list by reference and carries unknownFields over, so
   * build() on an untouched builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.success_count = success_count
    builder.failure_count = failure_count
    builder.invalid_count = invalid_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same counters and errors but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendUnifiedEventingBatchResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (success_count != other.success_count) return false
    if (failure_count != other.failure_count) return false
    if (invalid_count != other.invalid_count) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means "not yet computed", so a message whose real
   * hash is 0 recomputes it on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + success_count.hashCode()
      result = result * 37 + failure_count.hashCode()
      result = result * 37 + invalid_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * errors is printed only when non-empty, but the counters are always printed, even when 0.
   * unknownFields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += """errors=$errors"""
    result += """success_count=$success_count"""
    result += """failure_count=$failure_count"""
    result += """invalid_count=$invalid_count"""
    return result.joinToString(prefix = "SendUnifiedEventingBatchResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    success_count: Int = this.success_count,
    failure_count: Int = this.failure_count,
    invalid_count: Int = this.invalid_count,
    unknownFields: ByteString = this.unknownFields,
  ): SendUnifiedEventingBatchResponse = SendUnifiedEventingBatchResponse(errors, success_count,
      failure_count, invalid_count, unknownFields)

  class Builder : Message.Builder<SendUnifiedEventingBatchResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var success_count: Int = 0

    @JvmField
    var failure_count: Int = 0

    @JvmField
    var invalid_count: Int = 0

    // This setter rejects lists containing nulls. Assigning the public field directly skips that
    // check.
    fun errors(errors: List<Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun success_count(success_count: Int): Builder {
      this.success_count = success_count
      return this
    }

    fun failure_count(failure_count: Int): Builder {
      this.failure_count = failure_count
      return this
    }

    fun invalid_count(invalid_count: Int): Builder {
      this.invalid_count = invalid_count
      return this
    }

    // buildUnknownFields() collects any bytes added through addUnknownFields, such as those from
    // newBuilder().
    override fun build(): SendUnifiedEventingBatchResponse {
      return SendUnifiedEventingBatchResponse(errors, success_count, failure_count, invalid_count,
          buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendUnifiedEventingBatchResponse> = object :
        ProtoAdapter<SendUnifiedEventingBatchResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SendUnifiedEventingBatchResponse::class,
      "type.googleapis.com/squareup.unifiedeventing.SendUnifiedEventingBatchResponse",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/service.proto"
    ) {
      // This must match the bytes encode writes. Counters equal to 0 add nothing. For example,
      // success_count = 5 adds 2 bytes: one key byte for tag 2 and one varint byte. A negative
      // int32 takes 10 varint bytes.
      override fun encodedSize(value: SendUnifiedEventingBatchResponse): Int {
        var size = value.unknownFields.size
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        if (value.success_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.success_count)
        if (value.failure_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.failure_count)
        if (value.invalid_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.invalid_count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendUnifiedEventingBatchResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        if (value.success_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.success_count)
        if (value.failure_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.failure_count)
        if (value.invalid_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.invalid_count)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so fields go in backwards. The result is
      // the same byte order as the forward encode: errors, then tags 2, 3 and 4, then
      // unknownFields.
      override fun encode(writer: ReverseProtoWriter, value: SendUnifiedEventingBatchResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.invalid_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.invalid_count)
        if (value.failure_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.failure_count)
        if (value.success_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.success_count)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      // Counters start at 0 because an absent proto3 scalar means 0. If a scalar tag appears more
      // than once, the last value wins.
      override fun decode(reader: ProtoReader): SendUnifiedEventingBatchResponse {
        var errors: MutableList<Error>? = null
        var success_count: Int = 0
        var failure_count: Int = 0
        var invalid_count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created only when the first tag-1 entry arrives. Each later entry is
            // appended in wire order, and errors.orEmpty() below covers the case of no entries.
            1 -> (errors ?: mutableListOf<Error>().also {
              errors =
                  it
            }).add(Error.ADAPTER.decode(reader))
            2 -> success_count = ProtoAdapter.INT32.decode(reader)
            3 -> failure_count = ProtoAdapter.INT32.decode(reader)
            4 -> invalid_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendUnifiedEventingBatchResponse(
          errors = errors.orEmpty(),
          success_count = success_count,
          failure_count = failure_count,
          invalid_count = invalid_count,
          unknownFields = unknownFields
        )
      }

      // Each Error is redacted through its own adapter and unknownFields are dropped, while the
      // three counters are kept unchanged.
      override fun redact(value: SendUnifiedEventingBatchResponse): SendUnifiedEventingBatchResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so the parcel holds the same bytes that encode produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SendUnifiedEventingBatchResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
