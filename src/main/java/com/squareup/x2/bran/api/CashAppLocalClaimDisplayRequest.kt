/*
 * Carries the claim screen's data as a proto2 message of eight fields, five of them required:
 * brand, prompt_primary_display_chain, both action labels and action_timer_duration_ms. A message
 * is made through the constructor, through copy, or through Builder, whose build checks the
 * required fields. ADAPTER converts it to and from bytes by tag number and keeps unknown tags, so
 * they survive a decode and a re-encode. The brand, buyer and display chain values are encoded,
 * decoded and redacted by their own adapters. CREATOR sends the same bytes through a Parcel.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Screen data of [CashAppLocalClaimDisplay], in the order of [CashAppLocalClaimRendering]'s fields.
 */
class CashAppLocalClaimDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER"
  )
  @JvmField
  val buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt_primary_display_chain: CashAppLocalDisplayChain,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER"
  )
  @JvmField
  val prompt_secondary_display_chain: CashAppLocalDisplayChain? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val action_primary_label: String,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val action_secondary_label: String,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val action_timer_duration_ms: Int,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val action_primary_visible: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalClaimDisplayRequest, CashAppLocalClaimDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a mutable Builder, so a caller can change some fields and build again;
  // the required fields start filled, so build() passes its checks until one of them is set back
  // to null.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.prompt_primary_display_chain = prompt_primary_display_chain
    builder.prompt_secondary_display_chain = prompt_secondary_display_chain
    builder.action_primary_label = action_primary_label
    builder.action_secondary_label = action_secondary_label
    builder.action_timer_duration_ms = action_timer_duration_ms
    builder.action_primary_visible = action_primary_visible
    // Without the unknown fields the rebuilt message would lose tags this code does not declare,
    // and would not equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first, then each declared field in tag order; a field that is null
  // on both sides counts as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalClaimDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (prompt_primary_display_chain != other.prompt_primary_display_chain) return false
    if (prompt_secondary_display_chain != other.prompt_secondary_display_chain) return false
    if (action_primary_label != other.action_primary_label) return false
    if (action_secondary_label != other.action_secondary_label) return false
    if (action_timer_duration_ms != other.action_timer_duration_ms) return false
    if (action_primary_visible != other.action_primary_visible) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
  // message whose hash really works out to 0 is recomputed on each call, with the same result.
  // Each step multiplies by 37 and adds the next field's hash, with 0 for an absent optional
  // field: for example 5 becomes 5 * 37 + 2 = 187 before the following field is added.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + prompt_primary_display_chain.hashCode()
      result = result * 37 + (prompt_secondary_display_chain?.hashCode() ?: 0)
      result = result * 37 + action_primary_label.hashCode()
      result = result * 37 + action_secondary_label.hashCode()
      result = result * 37 + action_timer_duration_ms.hashCode()
      result = result * 37 + (action_primary_visible?.hashCode() ?: 0)
      // Safe to cache because every field is a val, so the hash cannot change after construction.
      hashCode = result
    }
    return result
  }

  // Required fields are always listed; optional fields appear only when they are set. The two
  // labels pass through sanitize before they are added, and unknown fields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    result += """prompt_primary_display_chain=$prompt_primary_display_chain"""
    if (prompt_secondary_display_chain != null) result += """prompt_secondary_display_chain=$prompt_secondary_display_chain"""
    result += """action_primary_label=${sanitize(action_primary_label)}"""
    result += """action_secondary_label=${sanitize(action_secondary_label)}"""
    result += """action_timer_duration_ms=$action_timer_duration_ms"""
    if (action_primary_visible != null) result += """action_primary_visible=$action_primary_visible"""
    return result.joinToString(prefix = "CashAppLocalClaimDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(action_primary_visible = true) changes
  // only that field and keeps the rest, including the unknown fields.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    prompt_primary_display_chain: CashAppLocalDisplayChain = this.prompt_primary_display_chain,
    prompt_secondary_display_chain: CashAppLocalDisplayChain? = this.prompt_secondary_display_chain,
    action_primary_label: String = this.action_primary_label,
    action_secondary_label: String = this.action_secondary_label,
    action_timer_duration_ms: Int = this.action_timer_duration_ms,
    action_primary_visible: Boolean? = this.action_primary_visible,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalClaimDisplayRequest = CashAppLocalClaimDisplayRequest(
      brand,
      buyer,
      prompt_primary_display_chain,
      prompt_secondary_display_chain,
      action_primary_label,
      action_secondary_label,
      action_timer_duration_ms,
      action_primary_visible,
      unknownFields
    )

  // Every builder field is nullable, so the builder can be filled in any order; required fields
  // are checked only in build().
  class Builder : Message.Builder<CashAppLocalClaimDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var prompt_primary_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    var action_primary_label: String? = null

    @JvmField
    var action_secondary_label: String? = null

    @JvmField
    var action_timer_duration_ms: Int? = null

    @JvmField
    var action_primary_visible: Boolean? = null

    // Throws the exception that missingRequiredFields creates when any of brand,
    // prompt_primary_display_chain, action_primary_label, action_secondary_label or
    // action_timer_duration_ms is still null; buyer, prompt_secondary_display_chain and
    // action_primary_visible may stay null.
    override fun build(): CashAppLocalClaimDisplayRequest = CashAppLocalClaimDisplayRequest(
      brand = brand ?: throw missingRequiredFields(brand, "brand"),
      buyer = buyer,
      prompt_primary_display_chain = prompt_primary_display_chain ?: throw missingRequiredFields(prompt_primary_display_chain, "prompt_primary_display_chain"),
      prompt_secondary_display_chain = prompt_secondary_display_chain,
      action_primary_label = action_primary_label ?: throw missingRequiredFields(action_primary_label, "action_primary_label"),
      action_secondary_label = action_secondary_label ?: throw missingRequiredFields(action_secondary_label, "action_secondary_label"),
      action_timer_duration_ms = action_timer_duration_ms ?: throw missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
      action_primary_visible = action_primary_visible,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter type URL and proto path match those of CashAppLocalCelebrateDisplayRequest,
     * which is defined in the same proto file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalClaimDisplayRequest> = object : ProtoAdapter<CashAppLocalClaimDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalClaimDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalClaimDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Wire's encodedSizeWithTag gives 0 for a null value, so an absent optional field adds
      // nothing. For example, action_timer_duration_ms = 3000 costs 3 bytes: 1 for the key of tag
      // 7 and 2 for the varint, because 3000 is below 16384. action_primary_visible = true costs 2
      // bytes, and a 5-byte label costs 7: key, length, then text.
      override fun encodedSize(value: CashAppLocalClaimDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(3, value.prompt_primary_display_chain)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(4, value.prompt_secondary_display_chain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.action_primary_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.action_secondary_label)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.action_timer_duration_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.action_primary_visible)
        return size
      }

      // Writes fields in tag order 1 to 8, then the unknown bytes; encodeWithTag skips null
      // values, so an absent optional field leaves no key in the output.
      override fun encode(writer: ProtoWriter, value: CashAppLocalClaimDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 3, value.prompt_primary_display_chain)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4, value.prompt_secondary_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_primary_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_secondary_label)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.action_timer_duration_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.action_primary_visible)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each write, so calling the fields from unknown fields back to
      // tag 1 produces the same byte order as the forward encode; this order has to stay the exact
      // mirror of encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalClaimDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.action_primary_visible)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.action_timer_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_secondary_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_primary_label)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4, value.prompt_secondary_display_chain)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 3, value.prompt_primary_display_chain)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Each field starts as null so that the checks at the end can tell whether the input carried
      // it.
      override fun decode(reader: ProtoReader): CashAppLocalClaimDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var prompt_primary_display_chain: CashAppLocalDisplayChain? = null
        var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null
        var action_primary_label: String? = null
        var action_secondary_label: String? = null
        var action_timer_duration_ms: Int? = null
        var action_primary_visible: Boolean? = null
        // forEachTag runs the block once for each field in the input and returns the bytes of the
        // fields sent to readUnknownField. If a tag appears twice, the later value replaces the
        // earlier one, because each branch assigns its variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> prompt_primary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            4 -> prompt_secondary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            5 -> action_primary_label = ProtoAdapter.STRING.decode(reader)
            6 -> action_secondary_label = ProtoAdapter.STRING.decode(reader)
            7 -> action_timer_duration_ms = ProtoAdapter.INT32.decode(reader)
            8 -> action_primary_visible = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An input missing any of tags 1, 3, 5, 6 or 7 makes decode throw instead of returning a
        // partial message; for example, bytes that hold only tags 2 and 8 fail on brand, the first
        // check.
        return CashAppLocalClaimDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          prompt_primary_display_chain = prompt_primary_display_chain ?: throw missingRequiredFields(prompt_primary_display_chain, "prompt_primary_display_chain"),
          prompt_secondary_display_chain = prompt_secondary_display_chain,
          action_primary_label = action_primary_label ?: throw missingRequiredFields(action_primary_label, "action_primary_label"),
          action_secondary_label = action_secondary_label ?: throw missingRequiredFields(action_secondary_label, "action_secondary_label"),
          action_timer_duration_ms = action_timer_duration_ms ?: throw missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
          action_primary_visible = action_primary_visible,
          unknownFields = unknownFields
        )
      }

      // The nested brand and display chain values are redacted by their own adapters, and the
      // optional ones only when present; the strings, the timer and the visibility flag are kept
      // as they are, while the unknown fields are dropped.
      override fun redact(value: CashAppLocalClaimDisplayRequest): CashAppLocalClaimDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        prompt_primary_display_chain = CashAppLocalDisplayChain.ADAPTER.redact(value.prompt_primary_display_chain),
        prompt_secondary_display_chain = value.prompt_secondary_display_chain?.let(CashAppLocalDisplayChain.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcel carries the ADAPTER encoding, so a message read back from a Parcel follows the
     * same required field checks as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalClaimDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The message classes share a fixed serial version ID of 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
