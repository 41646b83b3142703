/*
 * Carries the screen data for the signup claim display as a proto2 message with six required
 * fields (a brand, two prompt texts, two action labels and a timer length in milliseconds) and
 * three optional ones. The Builder holds every field as nullable so it can be filled in any order.
 * Both build() and the adapter's decode refuse to produce a message while a required field is
 * missing. The companion adapter encodes the fields in tag order followed by the unknown bytes,
 * which decode collects for round trips, and the Parcelable CREATOR reuses the same adapter. The
 * optional Booleans have three states: null means absent, which is distinct from false.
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
 * Screen data of [CashAppLocalSignupClaimDisplay].
 */
class CashAppLocalSignupClaimDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt_primary_text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt_secondary_text: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val action_primary_label: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val action_secondary_label: String,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val action_timer_duration_ms: Int,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val action_primary_visible: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER"
  )
  @JvmField
  val cash_local_buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val prompt_secondary_show_cash_back_symbol: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupClaimDisplayRequest, CashAppLocalSignupClaimDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies all nine fields and the unknown bytes. The required values are non-null here, so
  // build() on the resulting Builder cannot fail unless a caller clears one of them first.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_secondary_text = prompt_secondary_text
    builder.action_primary_label = action_primary_label
    builder.action_secondary_label = action_secondary_label
    builder.action_timer_duration_ms = action_timer_duration_ms
    builder.action_primary_visible = action_primary_visible
    builder.cash_local_buyer = cash_local_buyer
    builder.prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first and then every field. An optional flag that is null is not
  // equal to one that is false.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupClaimDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (prompt_secondary_text != other.prompt_secondary_text) return false
    if (action_primary_label != other.action_primary_label) return false
    if (action_secondary_label != other.action_secondary_label) return false
    if (action_timer_duration_ms != other.action_timer_duration_ms) return false
    if (action_primary_visible != other.action_primary_visible) return false
    if (cash_local_buyer != other.cash_local_buyer) return false
    if (prompt_secondary_show_cash_back_symbol != other.prompt_secondary_show_cash_back_symbol) return false
    return true
  }

  // Cached in the inherited hashCode field, with 0 meaning not computed. The required fields are
  // hashed directly because they cannot be null, while each absent optional field adds 0 before
  // the next multiply by 37.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_secondary_text.hashCode()
      result = result * 37 + action_primary_label.hashCode()
      result = result * 37 + action_secondary_label.hashCode()
      result = result * 37 + action_timer_duration_ms.hashCode()
      result = result * 37 + (action_primary_visible?.hashCode() ?: 0)
      result = result * 37 + (cash_local_buyer?.hashCode() ?: 0)
      result = result * 37 + (prompt_secondary_show_cash_back_symbol?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The required fields always print, and the strings pass through sanitize before joining. The
  // optional fields print only when set, so a request without them ends its output at
  // action_timer_duration_ms.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """prompt_secondary_text=${sanitize(prompt_secondary_text)}"""
    result += """action_primary_label=${sanitize(action_primary_label)}"""
    result += """action_secondary_label=${sanitize(action_secondary_label)}"""
    result += """action_timer_duration_ms=$action_timer_duration_ms"""
    if (action_primary_visible != null) result += """action_primary_visible=$action_primary_visible"""
    if (cash_local_buyer != null) result += """cash_local_buyer=$cash_local_buyer"""
    if (prompt_secondary_show_cash_back_symbol != null) result += """prompt_secondary_show_cash_back_symbol=$prompt_secondary_show_cash_back_symbol"""
    return result.joinToString(prefix = "CashAppLocalSignupClaimDisplayRequest{", separator = ", ", postfix = "}")
  }

  // The required parameters have non-null types and default to the current values, so copy cannot
  // leave a required field empty. The optional ones can be cleared by passing null.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_secondary_text: String = this.prompt_secondary_text,
    action_primary_label: String = this.action_primary_label,
    action_secondary_label: String = this.action_secondary_label,
    action_timer_duration_ms: Int = this.action_timer_duration_ms,
    action_primary_visible: Boolean? = this.action_primary_visible,
    cash_local_buyer: BFDCashAppLocalBuyer? = this.cash_local_buyer,
    prompt_secondary_show_cash_back_symbol: Boolean? = this.prompt_secondary_show_cash_back_symbol,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupClaimDisplayRequest = CashAppLocalSignupClaimDisplayRequest(
      brand,
      prompt_primary_text,
      prompt_secondary_text,
      action_primary_label,
      action_secondary_label,
      action_timer_duration_ms,
      action_primary_visible,
      cash_local_buyer,
      prompt_secondary_show_cash_back_symbol,
      unknownFields
    )

  // Every field here is nullable, including the six required ones, so a Builder can stay
  // half-filled until build() is called.
  class Builder : Message.Builder<CashAppLocalSignupClaimDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var prompt_primary_text: String? = null

    @JvmField
    var prompt_secondary_text: String? = null

    @JvmField
    var action_primary_label: String? = null

    @JvmField
    var action_secondary_label: String? = null

    // A boxed Int, so an unset timer length (null) can be told apart from 0.
    @JvmField
    var action_timer_duration_ms: Int? = null

    @JvmField
    var action_primary_visible: Boolean? = null

    @JvmField
    var cash_local_buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var prompt_secondary_show_cash_back_symbol: Boolean? = null

    // The required fields are checked in declaration order and each check names one field. A
    // Builder missing both prompt_secondary_text and action_timer_duration_ms therefore throws
    // naming only prompt_secondary_text. The optional fields pass through as they are.
    override fun build(): CashAppLocalSignupClaimDisplayRequest = CashAppLocalSignupClaimDisplayRequest(
      brand = brand ?: throw missingRequiredFields(brand, "brand"),
      prompt_primary_text = prompt_primary_text ?: throw missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
      prompt_secondary_text = prompt_secondary_text ?: throw missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
      action_primary_label = action_primary_label ?: throw missingRequiredFields(action_primary_label, "action_primary_label"),
      action_secondary_label = action_secondary_label ?: throw missingRequiredFields(action_secondary_label, "action_secondary_label"),
      action_timer_duration_ms = action_timer_duration_ms ?: throw missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
      action_primary_visible = action_primary_visible,
      cash_local_buyer = cash_local_buyer,
      prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupClaimDisplayRequest> = object : ProtoAdapter<CashAppLocalSignupClaimDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupClaimDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // The size is the sum of each field's tagged size plus the unknown bytes, and a null field
      // adds 0. For example, action_timer_duration_ms = 5000 takes a 1-byte key (6 << 3 = 48) and
      // a 2-byte varint, because 5000 is at least 128 and below 16384, which makes 3 bytes. A
      // negative duration takes a 10-byte varint under INT32.
      override fun encodedSize(value: CashAppLocalSignupClaimDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_secondary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.action_primary_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.action_secondary_label)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.action_timer_duration_ms)
        // A flag set to false still costs 2 bytes (a key and one value byte), because only null is
        // skipped.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.action_primary_visible)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(8, value.cash_local_buyer)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.prompt_secondary_show_cash_back_symbol)
        return size
      }

      // Writes fields 1 to 9 in tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupClaimDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_secondary_label)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.action_timer_duration_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.action_primary_visible)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 8, value.cash_local_buyer)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.prompt_secondary_show_cash_back_symbol)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the back, so writing the unknown bytes first and then
      // fields 9 down to 1 yields the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupClaimDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.prompt_secondary_show_cash_back_symbol)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 8, value.cash_local_buyer)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.action_primary_visible)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.action_timer_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_secondary_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // The locals start null to record which tags were seen. A tag that appears twice overwrites
      // its earlier value.
      override fun decode(reader: ProtoReader): CashAppLocalSignupClaimDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var prompt_primary_text: String? = null
        var prompt_secondary_text: String? = null
        var action_primary_label: String? = null
        var action_secondary_label: String? = null
        var action_timer_duration_ms: Int? = null
        var action_primary_visible: Boolean? = null
        var cash_local_buyer: BFDCashAppLocalBuyer? = null
        var prompt_secondary_show_cash_back_symbol: Boolean? = null
        // Tags outside 1 to 9 are collected as unknown bytes, and encode writes them out again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            3 -> prompt_secondary_text = ProtoAdapter.STRING.decode(reader)
            4 -> action_primary_label = ProtoAdapter.STRING.decode(reader)
            5 -> action_secondary_label = ProtoAdapter.STRING.decode(reader)
            6 -> action_timer_duration_ms = ProtoAdapter.INT32.decode(reader)
            7 -> action_primary_visible = ProtoAdapter.BOOL.decode(reader)
            8 -> cash_local_buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            9 -> prompt_secondary_show_cash_back_symbol = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // After all tags are read, any required field that is still null throws, naming the first
        // missing one in declaration order. A payload lacking tag 1 fails on brand even if other
        // required tags are also absent.
        return CashAppLocalSignupClaimDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          prompt_primary_text = prompt_primary_text ?: throw missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
          prompt_secondary_text = prompt_secondary_text ?: throw missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
          action_primary_label = action_primary_label ?: throw missingRequiredFields(action_primary_label, "action_primary_label"),
          action_secondary_label = action_secondary_label ?: throw missingRequiredFields(action_secondary_label, "action_secondary_label"),
          action_timer_duration_ms = action_timer_duration_ms ?: throw missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
          action_primary_visible = action_primary_visible,
          cash_local_buyer = cash_local_buyer,
          prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol,
          unknownFields = unknownFields
        )
      }

      // Only brand and cash_local_buyer go through their own redact, and the buyer is skipped when
      // null. The texts, labels, timer and flags are copied unchanged, and the unknown bytes are
      // dropped.
      override fun redact(value: CashAppLocalSignupClaimDisplayRequest): CashAppLocalSignupClaimDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        cash_local_buyer = value.cash_local_buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so the required-field checks in decode also apply when a
     * request is read from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupClaimDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
