/*
 * Holds a display request carrying at most one of four tip sub-messages, and converts it to and
 * from the protobuf wire format and Android parcels. The constructor enforces the one-of rule, so
 * every path that creates an instance is checked: decoding, copy, and the Builder. The companion
 * ADAPTER writes and reads fields by tags 1 to 4, and CREATOR reuses it for parcels. The Builder's
 * setters each clear the other three fields, so that build() keeps the rule.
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
 * At most one sub-message may be populated.
 */
public class CashAppLocalTipDisplayRequest(
  @field:JvmField
  @WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipPickDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  public val tip_pick_request: CashAppLocalTipPickDisplayRequest? = null,
  @field:JvmField
  @WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipEducateDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  public val tip_educate_request: CashAppLocalTipEducateDisplayRequest? = null,
  @field:JvmField
  @WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipCustomDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  public val tip_custom_request: CashAppLocalTipCustomDisplayRequest? = null,
  @field:JvmField
  @WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipReticulatingDisplayRequest#ADAPTER",
    oneofName = "display"
  )
  public val tip_reticulating_request: CashAppLocalTipReticulatingDisplayRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalTipDisplayRequest, CashAppLocalTipDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Runs for every construction path, including decode, copy and Builder.build. Passing, say, both
   * tip_pick_request and tip_custom_request makes require throw IllegalArgumentException. All four
   * null is allowed.
   */
  init {
    require(countNonNull(tip_pick_request, tip_educate_request, tip_custom_request,
        tip_reticulating_request) <= 1) {
      "At most one of tip_pick_request, tip_educate_request, tip_custom_request, tip_reticulating_request may be non-null"
    }
  }

  /**
   * Assigns the fields directly rather than through the clearing setters; this is sound because
   * this instance already holds at most one non-null field.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tip_pick_request = tip_pick_request
    builder.tip_educate_request = tip_educate_request
    builder.tip_custom_request = tip_custom_request
    builder.tip_reticulating_request = tip_reticulating_request
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same sub-messages but different
   * unrecognised bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tip_pick_request != other.tip_pick_request) return false
    if (tip_educate_request != other.tip_educate_request) return false
    if (tip_custom_request != other.tip_custom_request) return false
    if (tip_reticulating_request != other.tip_reticulating_request) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a
   * combination that happens to hash to 0 is recomputed on every call. Absent fields add 0 after
   * each multiply by 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tip_pick_request?.hashCode() ?: 0)
      result = result * 37 + (tip_educate_request?.hashCode() ?: 0)
      result = result * 37 + (tip_custom_request?.hashCode() ?: 0)
      result = result * 37 + (tip_reticulating_request?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with nothing set prints as
   * CashAppLocalTipDisplayRequest{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (tip_pick_request != null) result += """tip_pick_request=$tip_pick_request"""
    if (tip_educate_request != null) result += """tip_educate_request=$tip_educate_request"""
    if (tip_custom_request != null) result += """tip_custom_request=$tip_custom_request"""
    if (tip_reticulating_request != null) result +=
        """tip_reticulating_request=$tip_reticulating_request"""
    return result.joinToString(prefix = "CashAppLocalTipDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, and the result goes through the constructor, so
   * setting a second sub-message without nulling the first throws.
   */
  public fun copy(
    tip_pick_request: CashAppLocalTipPickDisplayRequest? = this.tip_pick_request,
    tip_educate_request: CashAppLocalTipEducateDisplayRequest? = this.tip_educate_request,
    tip_custom_request: CashAppLocalTipCustomDisplayRequest? = this.tip_custom_request,
    tip_reticulating_request: CashAppLocalTipReticulatingDisplayRequest? =
        this.tip_reticulating_request,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalTipDisplayRequest =
      CashAppLocalTipDisplayRequest(tip_pick_request, tip_educate_request, tip_custom_request,
          tip_reticulating_request, unknownFields)

  /**
   * The adapter is declared as length-delimited proto2, with its type URL and its source .proto
   * path.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalTipDisplayRequest> = object :
        ProtoAdapter<CashAppLocalTipDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalTipDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null value, so only the present sub-message and the raw
      // unknown bytes add to the size.
      public override fun encodedSize(value: CashAppLocalTipDisplayRequest): Int {
        var size = value.unknownFields.size
        size += CashAppLocalTipPickDisplayRequest.ADAPTER.encodedSizeWithTag(1,
            value.tip_pick_request)
        size += CashAppLocalTipEducateDisplayRequest.ADAPTER.encodedSizeWithTag(2,
            value.tip_educate_request)
        size += CashAppLocalTipCustomDisplayRequest.ADAPTER.encodedSizeWithTag(3,
            value.tip_custom_request)
        size += CashAppLocalTipReticulatingDisplayRequest.ADAPTER.encodedSizeWithTag(4,
            value.tip_reticulating_request)
        return size
      }

      // Writes tags in ascending order 1 to 4, then appends the unknown fields unchanged; absent
      // fields write nothing.
      public override fun encode(writer: ProtoWriter, value: CashAppLocalTipDisplayRequest) {
        CashAppLocalTipPickDisplayRequest.ADAPTER.encodeWithTag(writer, 1, value.tip_pick_request)
        CashAppLocalTipEducateDisplayRequest.ADAPTER.encodeWithTag(writer, 2,
            value.tip_educate_request)
        CashAppLocalTipCustomDisplayRequest.ADAPTER.encodeWithTag(writer, 3,
            value.tip_custom_request)
        CashAppLocalTipReticulatingDisplayRequest.ADAPTER.encodeWithTag(writer, 4,
            value.tip_reticulating_request)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer back to front, so the steps run in the opposite order to
      // the forward encode: unknown fields first, then tag 4 down to 1. The finished bytes match
      // the forward layout.
      public override fun encode(writer: ReverseProtoWriter, value: CashAppLocalTipDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        CashAppLocalTipReticulatingDisplayRequest.ADAPTER.encodeWithTag(writer, 4,
            value.tip_reticulating_request)
        CashAppLocalTipCustomDisplayRequest.ADAPTER.encodeWithTag(writer, 3,
            value.tip_custom_request)
        CashAppLocalTipEducateDisplayRequest.ADAPTER.encodeWithTag(writer, 2,
            value.tip_educate_request)
        CashAppLocalTipPickDisplayRequest.ADAPTER.encodeWithTag(writer, 1, value.tip_pick_request)
      }

      // Each field starts as null and stays null unless its tag is read.
      public override fun decode(reader: ProtoReader): CashAppLocalTipDisplayRequest {
        var tip_pick_request: CashAppLocalTipPickDisplayRequest? = null
        var tip_educate_request: CashAppLocalTipEducateDisplayRequest? = null
        var tip_custom_request: CashAppLocalTipCustomDisplayRequest? = null
        var tip_reticulating_request: CashAppLocalTipReticulatingDisplayRequest? = null
        // forEachTag calls the block once per field on the wire and returns the bytes that
        // readUnknownField kept, so unrecognised tags survive a round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears twice, the later value replaces the earlier one. If two
            // different display tags appear, both are kept here and the constructor's require then
            // throws.
            1 -> tip_pick_request = CashAppLocalTipPickDisplayRequest.ADAPTER.decode(reader)
            2 -> tip_educate_request = CashAppLocalTipEducateDisplayRequest.ADAPTER.decode(reader)
            3 -> tip_custom_request = CashAppLocalTipCustomDisplayRequest.ADAPTER.decode(reader)
            4 -> tip_reticulating_request =
                CashAppLocalTipReticulatingDisplayRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor checks the decoded fields, so a payload carrying more than one display
        // kind fails here rather than producing a mixed instance.
        return CashAppLocalTipDisplayRequest(
          tip_pick_request = tip_pick_request,
          tip_educate_request = tip_educate_request,
          tip_custom_request = tip_custom_request,
          tip_reticulating_request = tip_reticulating_request,
          unknownFields = unknownFields
        )
      }

      // Replaces the present sub-message with its own adapter's redacted form and drops all
      // unknown fields. Null fields stay null, so the one-of rule still holds in the result.
      public override fun redact(value: CashAppLocalTipDisplayRequest): CashAppLocalTipDisplayRequest = value.copy(
        tip_pick_request = value.tip_pick_request?.let(CashAppLocalTipPickDisplayRequest.ADAPTER::redact),
        tip_educate_request =
            value.tip_educate_request?.let(CashAppLocalTipEducateDisplayRequest.ADAPTER::redact),
        tip_custom_request =
            value.tip_custom_request?.let(CashAppLocalTipCustomDisplayRequest.ADAPTER::redact),
        tip_reticulating_request =
            value.tip_reticulating_request?.let(CashAppLocalTipReticulatingDisplayRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are built from the same proto encoding, through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalTipDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The public fields can be assigned directly, which skips the clearing done by the setter
   * methods; setting two of them that way makes build() throw.
   */
  public class Builder : Message.Builder<CashAppLocalTipDisplayRequest, Builder>() {
    @JvmField
    public var tip_pick_request: CashAppLocalTipPickDisplayRequest? = null

    @JvmField
    public var tip_educate_request: CashAppLocalTipEducateDisplayRequest? = null

    @JvmField
    public var tip_custom_request: CashAppLocalTipCustomDisplayRequest? = null

    @JvmField
    public var tip_reticulating_request: CashAppLocalTipReticulatingDisplayRequest? = null

    /**
     * Sets the pick request and nulls the other three. Passing null therefore leaves all four
     * empty.
     */
    public fun tip_pick_request(tip_pick_request: CashAppLocalTipPickDisplayRequest?): Builder {
      this.tip_pick_request = tip_pick_request
      this.tip_educate_request = null
      this.tip_custom_request = null
      this.tip_reticulating_request = null
      return this
    }

    /**
     * Sets the educate request and clears the other three, so the most recent setter call wins.
     */
    public fun tip_educate_request(tip_educate_request: CashAppLocalTipEducateDisplayRequest?):
        Builder {
      this.tip_educate_request = tip_educate_request
      this.tip_pick_request = null
      this.tip_custom_request = null
      this.tip_reticulating_request = null
      return this
    }

    /**
     * Sets the custom request and clears the pick, educate and reticulating requests.
     */
    public fun tip_custom_request(tip_custom_request: CashAppLocalTipCustomDisplayRequest?):
        Builder {
      this.tip_custom_request = tip_custom_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_reticulating_request = null
      return this
    }

    /**
     * Sets the reticulating request and clears the other three display fields.
     */
    public fun tip_reticulating_request(
      tip_reticulating_request: CashAppLocalTipReticulatingDisplayRequest?
    ): Builder {
      this.tip_reticulating_request = tip_reticulating_request
      this.tip_pick_request = null
      this.tip_educate_request = null
      this.tip_custom_request = null
      return this
    }

    /**
     * Includes any unknown fields collected through addUnknownFields, such as those copied in by
     * newBuilder. Construction re-checks the one-of rule.
     */
    public override fun build(): CashAppLocalTipDisplayRequest = CashAppLocalTipDisplayRequest(
      tip_pick_request = tip_pick_request,
      tip_educate_request = tip_educate_request,
      tip_custom_request = tip_custom_request,
      tip_reticulating_request = tip_reticulating_request,
      unknownFields = buildUnknownFields()
    )
  }
}
