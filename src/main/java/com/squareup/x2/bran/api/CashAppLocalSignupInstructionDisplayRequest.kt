/*
 * Holds the strings for an instruction screen as a Wire proto2 message with tags 1 to 4: an
 * optional total, a required instruction, optional extra info and a required done label. The
 * immutable class stores them with the two required fields non-null. Its Builder gathers them with
 * nulls allowed and checks the required pair in build(). The companion ADAPTER handles the proto
 * bytes, and CREATOR reuses it for Android parcels.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Screen data of [CashAppLocalSignupInstructionDisplay]; [ADAPTER] is a
 * [CashAppLocalSignupInstructionDisplayRequestAdapter].
 */
class CashAppLocalSignupInstructionDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val total: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val instruction: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val extra_info: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val done_label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupInstructionDisplayRequest, CashAppLocalSignupInstructionDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The required fields are non-null here, so a builder filled this way always passes build()'s
   * checks.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total = total
    builder.instruction = instruction
    builder.extra_info = extra_info
    builder.done_label = done_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupInstructionDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (instruction != other.instruction) return false
    if (extra_info != other.extra_info) return false
    if (done_label != other.done_label) return false
    return true
  }

  /**
   * Cached in the inherited field, with 0 meaning not yet computed. The required strings are
   * hashed directly, and the optional ones count as 0 when null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (total?.hashCode() ?: 0)
      result = result * 37 + instruction.hashCode()
      result = result * 37 + (extra_info?.hashCode() ?: 0)
      result = result * 37 + done_label.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every string goes through sanitize before it is printed. Null optional fields are left out,
   * while instruction and done_label always appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (total != null) result += """total=${sanitize(total)}"""
    result += """instruction=${sanitize(instruction)}"""
    if (extra_info != null) result += """extra_info=${sanitize(extra_info)}"""
    result += """done_label=${sanitize(done_label)}"""
    return result.joinToString(prefix = "CashAppLocalSignupInstructionDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    total: String? = this.total,
    instruction: String = this.instruction,
    extra_info: String? = this.extra_info,
    done_label: String = this.done_label,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupInstructionDisplayRequest = CashAppLocalSignupInstructionDisplayRequest(
      total,
      instruction,
      extra_info,
      done_label,
      unknownFields
    )

  /**
   * All builder fields are nullable so they can be filled in any order; only build() checks the
   * required ones.
   */
  class Builder : Message.Builder<CashAppLocalSignupInstructionDisplayRequest, Builder>() {
    @JvmField
    var total: String? = null

    @JvmField
    var instruction: String? = null

    @JvmField
    var extra_info: String? = null

    @JvmField
    var done_label: String? = null

    // Throws the exception from missingRequiredFields when instruction or done_label is unset. A
    // builder with only instruction set fails and names done_label.
    override fun build(): CashAppLocalSignupInstructionDisplayRequest = CashAppLocalSignupInstructionDisplayRequest(
      total = total,
      instruction = instruction ?: throw missingRequiredFields(instruction, "instruction"),
      extra_info = extra_info,
      done_label = done_label ?: throw missingRequiredFields(done_label, "done_label"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Created with length-delimited encoding, this class and proto2 syntax. Encoding and decoding
     * of the message go through this adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupInstructionDisplayRequest> =
      CashAppLocalSignupInstructionDisplayRequestAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        CashAppLocalSignupInstructionDisplayRequest::class,
        Syntax.PROTO_2
      )

    /**
     * Parcel support reuses ADAPTER, so parceling follows the same byte format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupInstructionDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
