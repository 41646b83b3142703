/*
 * Holds a protobuf message that wraps one choice among five kinds of display request: celebrate,
 * claim, signup claim, QR code and reminder. The choice is a oneof named "display" with tags 1 to
 * 5. A value is built through the constructor, `copy` or `Builder`, and the `init` check rejects
 * any value with more than one field set. `ADAPTER` turns the message into wire bytes and back,
 * carrying unrecognized tags through as `unknownFields`, and `CREATOR` reuses that adapter to send
 * the message through Android parcels. `hashCode` is cached in the base class after it is first
 * computed.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a message with no display chosen is valid.
 * `unknownFields` holds the raw bytes of tags this class does not know, so decoding and then
 * re-encoding keeps them.
 */
class CashAppLocalWrapperDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalCelebrateDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  val celebrate_request: CashAppLocalCelebrateDisplayRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalClaimDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  val claim_request: CashAppLocalClaimDisplayRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  val signup_claim_request: CashAppLocalSignupClaimDisplayRequest? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  val qr_code_request: CashAppLocalSignupQrCodeDisplayRequest? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  val reminder_request: CashAppLocalSignupReminderDisplayRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalWrapperDisplayRequest, CashAppLocalWrapperDisplayRequest.Builder>(
    ADAPTER, unknownFields) {
  /**
   * `require` throws IllegalArgumentException when two or more fields are non-null. Because
   * `decode` also goes through this constructor, wire input that carries both tag 1 and tag 2
   * fails to decode instead of yielding a mixed message.
   */
  init {
    // The fields form a oneof: at most one may be set.
    require(countNonNull(celebrate_request, claim_request, signup_claim_request, qr_code_request,
        reminder_request) <= 1) {
      "At most one of celebrate_request, claim_request, signup_claim_request, qr_code_request, reminder_request may be non-null"
    }
  }

  /**
   * Assigns the builder's fields directly instead of calling its setter methods, because each
   * setter would null out the others; a message has at most one field set, so the copy is already
   * consistent.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.celebrate_request = celebrate_request
    builder.claim_request = claim_request
    builder.signup_claim_request = signup_claim_request
    builder.qr_code_request = qr_code_request
    builder.reminder_request = reminder_request
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same display but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalWrapperDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (celebrate_request != other.celebrate_request) return false
    if (claim_request != other.claim_request) return false
    if (signup_claim_request != other.signup_claim_request) return false
    if (qr_code_request != other.qr_code_request) return false
    if (reminder_request != other.reminder_request) return false
    return true
  }

  /**
   * A stored value of 0 means "not yet computed", so a hash that really comes out as 0 is
   * recomputed on every call. A null field adds 0 through Kotlin's nullable `hashCode`. With only
   * `claim_request` set to hash h, the result is ((((u*37+0)*37+h)*37+0)*37+0)*37+0, where u is
   * the hash of `unknownFields`.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + celebrate_request.hashCode()
      result = result * 37 + claim_request.hashCode()
      result = result * 37 + signup_claim_request.hashCode()
      result = result * 37 + qr_code_request.hashCode()
      result = result * 37 + reminder_request.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknown fields are never shown, so an empty message prints
   * as `CashAppLocalWrapperDisplayRequest{}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (celebrate_request != null) result += """celebrate_request=$celebrate_request"""
    if (claim_request != null) result += """claim_request=$claim_request"""
    if (signup_claim_request != null) result += """signup_claim_request=$signup_claim_request"""
    if (qr_code_request != null) result += """qr_code_request=$qr_code_request"""
    if (reminder_request != null) result += """reminder_request=$reminder_request"""
    return result.joinToString(prefix = "CashAppLocalWrapperDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the oneof check runs again. On a message with
   * `celebrate_request` set, `copy(claim_request = x)` throws unless `celebrate_request = null` is
   * passed too.
   */
  fun copy(
    celebrate_request: CashAppLocalCelebrateDisplayRequest? = this.celebrate_request,
    claim_request: CashAppLocalClaimDisplayRequest? = this.claim_request,
    signup_claim_request: CashAppLocalSignupClaimDisplayRequest? = this.signup_claim_request,
    qr_code_request: CashAppLocalSignupQrCodeDisplayRequest? = this.qr_code_request,
    reminder_request: CashAppLocalSignupReminderDisplayRequest? = this.reminder_request,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalWrapperDisplayRequest = CashAppLocalWrapperDisplayRequest(celebrate_request,
      claim_request, signup_claim_request, qr_code_request, reminder_request, unknownFields)

  class Builder : Message.Builder<CashAppLocalWrapperDisplayRequest, Builder>() {
    @JvmField
    var celebrate_request: CashAppLocalCelebrateDisplayRequest? = null

    @JvmField
    var claim_request: CashAppLocalClaimDisplayRequest? = null

    @JvmField
    var signup_claim_request: CashAppLocalSignupClaimDisplayRequest? = null

    @JvmField
    var qr_code_request: CashAppLocalSignupQrCodeDisplayRequest? = null

    @JvmField
    var reminder_request: CashAppLocalSignupReminderDisplayRequest? = null

    // Setting one choice clears the other four, so the builder keeps at most one set. Passing null
    // leaves all five null.
    fun celebrate_request(celebrate_request: CashAppLocalCelebrateDisplayRequest?): Builder {
      this.celebrate_request = celebrate_request
      this.claim_request = null
      this.signup_claim_request = null
      this.qr_code_request = null
      this.reminder_request = null
      return this
    }

    fun claim_request(claim_request: CashAppLocalClaimDisplayRequest?): Builder {
      this.claim_request = claim_request
      this.celebrate_request = null
      this.signup_claim_request = null
      this.qr_code_request = null
      this.reminder_request = null
      return this
    }

    fun signup_claim_request(signup_claim_request: CashAppLocalSignupClaimDisplayRequest?):
        Builder {
      this.signup_claim_request = signup_claim_request
      this.celebrate_request = null
      this.claim_request = null
      this.qr_code_request = null
      this.reminder_request = null
      return this
    }

    fun qr_code_request(qr_code_request: CashAppLocalSignupQrCodeDisplayRequest?): Builder {
      this.qr_code_request = qr_code_request
      this.celebrate_request = null
      this.claim_request = null
      this.signup_claim_request = null
      this.reminder_request = null
      return this
    }

    // Follows the same pattern as the other four setters: it keeps `reminder_request` and nulls
    // the rest.
    fun reminder_request(reminder_request: CashAppLocalSignupReminderDisplayRequest?): Builder {
      this.reminder_request = reminder_request
      this.celebrate_request = null
      this.claim_request = null
      this.signup_claim_request = null
      this.qr_code_request = null
      return this
    }

    // Unknown fields collected through `addUnknownFields` are attached here, and the constructor's
    // oneof check applies to the builder's current state.
    override fun build(): CashAppLocalWrapperDisplayRequest = CashAppLocalWrapperDisplayRequest(
        celebrate_request, claim_request, signup_claim_request, qr_code_request, reminder_request,
        buildUnknownFields())
  }

  companion object {
    /**
     * The adapter is declared LENGTH_DELIMITED under proto2, with the type URL and source `.proto`
     * path given as metadata. It serves as the message's own serializer, as the delegate for
     * nested encoding and as the basis of `CREATOR`.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalWrapperDisplayRequest> = object :
        ProtoAdapter<CashAppLocalWrapperDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalWrapperDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // `encodedSizeWithTag` adds nothing for a null value, so the total is the unknown-field
      // bytes plus the tag, length prefix and body of the one field that is set, if any.
      override fun encodedSize(value: CashAppLocalWrapperDisplayRequest): Int {
        var size = value.unknownFields.size
        size += CashAppLocalCelebrateDisplayRequest.ADAPTER.encodedSizeWithTag(1,
            value.celebrate_request)
        size += CashAppLocalClaimDisplayRequest.ADAPTER.encodedSizeWithTag(2, value.claim_request)
        size += CashAppLocalSignupClaimDisplayRequest.ADAPTER.encodedSizeWithTag(3,
            value.signup_claim_request)
        size += CashAppLocalSignupQrCodeDisplayRequest.ADAPTER.encodedSizeWithTag(4,
            value.qr_code_request)
        size += CashAppLocalSignupReminderDisplayRequest.ADAPTER.encodedSizeWithTag(5,
            value.reminder_request)
        return size
      }

      // Writes the known fields in ascending tag order and then appends the unknown bytes
      // verbatim. Null fields emit nothing.
      override fun encode(writer: ProtoWriter, value: CashAppLocalWrapperDisplayRequest):
          Unit {
        CashAppLocalCelebrateDisplayRequest.ADAPTER.encodeWithTag(writer, 1, value.celebrate_request)
        CashAppLocalClaimDisplayRequest.ADAPTER.encodeWithTag(writer, 2, value.claim_request)
        CashAppLocalSignupClaimDisplayRequest.ADAPTER.encodeWithTag(writer, 3,
            value.signup_claim_request)
        CashAppLocalSignupQrCodeDisplayRequest.ADAPTER.encodeWithTag(writer, 4,
            value.qr_code_request)
        CashAppLocalSignupReminderDisplayRequest.ADAPTER.encodeWithTag(writer, 5,
            value.reminder_request)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
      // the opposite order: unknown fields first, then tags 5 down to 1. This gives the same byte
      // layout as the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalWrapperDisplayRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        CashAppLocalSignupReminderDisplayRequest.ADAPTER.encodeWithTag(writer, 5,
            value.reminder_request)
        CashAppLocalSignupQrCodeDisplayRequest.ADAPTER.encodeWithTag(writer, 4,
            value.qr_code_request)
        CashAppLocalSignupClaimDisplayRequest.ADAPTER.encodeWithTag(writer, 3,
            value.signup_claim_request)
        CashAppLocalClaimDisplayRequest.ADAPTER.encodeWithTag(writer, 2, value.claim_request)
        CashAppLocalCelebrateDisplayRequest.ADAPTER.encodeWithTag(writer, 1,
            value.celebrate_request)
      }

      // Locals start at null and are filled as tags arrive. `forEachTag` returns the bytes of
      // every tag handled by `readUnknownField`. If the same tag appears twice, the later value
      // replaces the earlier one.
      override fun decode(reader: ProtoReader): CashAppLocalWrapperDisplayRequest {
        var celebrate_request: CashAppLocalCelebrateDisplayRequest? = null
        var claim_request: CashAppLocalClaimDisplayRequest? = null
        var signup_claim_request: CashAppLocalSignupClaimDisplayRequest? = null
        var qr_code_request: CashAppLocalSignupQrCodeDisplayRequest? = null
        var reminder_request: CashAppLocalSignupReminderDisplayRequest? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> celebrate_request = CashAppLocalCelebrateDisplayRequest.ADAPTER.decode(reader)
            2 -> claim_request = CashAppLocalClaimDisplayRequest.ADAPTER.decode(reader)
            3 -> signup_claim_request = CashAppLocalSignupClaimDisplayRequest.ADAPTER.decode(reader)
            4 -> qr_code_request = CashAppLocalSignupQrCodeDisplayRequest.ADAPTER.decode(reader)
            5 -> reminder_request = CashAppLocalSignupReminderDisplayRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Construction runs the `init` check, so input holding two different display tags throws
        // here rather than returning.
        return CashAppLocalWrapperDisplayRequest(celebrate_request, claim_request,
            signup_claim_request, qr_code_request, reminder_request, unknownFields)
      }

      // Each set child is replaced by its own adapter's redacted form, and a null child stays
      // null. Unknown fields are dropped because their contents cannot be inspected.
      override fun redact(value: CashAppLocalWrapperDisplayRequest):
          CashAppLocalWrapperDisplayRequest = value.copy(
        celebrate_request = value.celebrate_request?.let(CashAppLocalCelebrateDisplayRequest.ADAPTER::redact),
        claim_request = value.claim_request?.let(CashAppLocalClaimDisplayRequest.ADAPTER::redact),
        signup_claim_request = value.signup_claim_request?.let(CashAppLocalSignupClaimDisplayRequest.ADAPTER::redact),
        qr_code_request = value.qr_code_request?.let(CashAppLocalSignupQrCodeDisplayRequest.ADAPTER::redact),
        reminder_request = value.reminder_request?.let(CashAppLocalSignupReminderDisplayRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds the Android parcel creator from `ADAPTER`, so a parcel carries the same encoded bytes
     * that `encode` produces, and reading one back runs `decode` along with its oneof check.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalWrapperDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
