/*
 * Carries the reply to a damaged-reader report: a required Status and an optional warranty URL
 * string. Unlike the request messages, status cannot be null on a built instance. The Builder
 * holds it as nullable until build, and both build and decode throw through missingRequiredFields
 * when it is absent. The companion ADAPTER sizes, encodes and decodes tags 1 and 2 in step with
 * each other, and redact delegates to Status's own adapter.
 */
package com.squareup.protos.client.tarkin

import android.os.Parcelable
import com.squareup.protos.client.Status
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * status has no default and a non-null type, so every instance, however it is made, holds a
 * Status. warranty_url may be null.
 */
class ReportDamagedReaderResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val status: Status,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val warranty_url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReportDamagedReaderResponse, ReportDamagedReaderResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder's status slot is nullable, but copying from a built instance always fills it, so
   * build succeeds on an unchanged result.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.warranty_url = warranty_url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportDamagedReaderResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (warranty_url != other.warranty_url) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // status is hashed directly without a null check because its type forbids null. The result
      // is u*1369 + s*37 + w, where u is the unknown bytes' hash, s is the status hash and w is
      // the URL hash or 0.
      result = result * 37 + status.hashCode()
      result = result * 37 + (warranty_url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // status is always listed, so even a minimal reply prints as
    // ReportDamagedReaderResponse{status=...}. The URL appears only when set and is passed through
    // sanitize.
    result += """status=${status}"""
    if (warranty_url != null) result += """warranty_url=${sanitize(warranty_url)}"""
    return result.joinToString(prefix = "ReportDamagedReaderResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: Status = this.status,
    warranty_url: String? = this.warranty_url,
    unknownFields: ByteString = this.unknownFields,
  ): ReportDamagedReaderResponse = ReportDamagedReaderResponse(status, warranty_url, unknownFields)

  class Builder : Message.Builder<ReportDamagedReaderResponse, Builder>() {
    // Nullable here so a Builder can exist before status is chosen. The required rule is enforced
    // only in build.
    @JvmField
    var status: Status? = null

    @JvmField
    var warranty_url: String? = null

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    fun warranty_url(warranty_url: String?): Builder {
      this.warranty_url = warranty_url
      return this
    }

    // If status was never set, or was set to null, build throws the exception produced by
    // missingRequiredFields instead of returning.
    override fun build(): ReportDamagedReaderResponse = ReportDamagedReaderResponse(
      status = status ?: throw missingRequiredFields(status, "status"),
      warranty_url = warranty_url,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportDamagedReaderResponse> = object : ProtoAdapter<ReportDamagedReaderResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportDamagedReaderResponse::class,
      "type.googleapis.com/squareup.client.tarkin.ReportDamagedReaderResponse",
      Syntax.PROTO_2,
      null,
      "squareup/client/tarkin/damaged_reader.proto"
    ) {
      // status always adds its tagged size because it is never null, and a null warranty_url adds
      // 0.
      override fun encodedSize(`value`: ReportDamagedReaderResponse): Int {
        var size = value.unknownFields.size
        size += com.squareup.protos.client.Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.warranty_url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportDamagedReaderResponse) {
        com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.warranty_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportDamagedReaderResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.warranty_url)
        com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): ReportDamagedReaderResponse {
        var status: Status? = null
        var warranty_url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = com.squareup.protos.client.Status.ADAPTER.decode(reader)
            2 -> warranty_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A byte stream without tag 1 fails here with the missingRequiredFields exception, even if
        // tag 2 or unknown tags were read.
        return ReportDamagedReaderResponse(
          status = status ?: throw missingRequiredFields(status, "status"),
          warranty_url = warranty_url,
          unknownFields = unknownFields
        )
      }

      // Status is replaced with its adapter's redacted form and the unknown bytes are cleared.
      // warranty_url is kept unchanged.
      override fun redact(`value`: ReportDamagedReaderResponse): ReportDamagedReaderResponse = value.copy(
        status = com.squareup.protos.client.Status.ADAPTER.redact(value.status),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReportDamagedReaderResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
