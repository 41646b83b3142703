/*
 * Gathers the inputs for creating a payment as a Wire protobuf message under tags 1 to 16 that can
 * also be parceled on Android. The inputs are three Money amounts, timing and completion settings,
 * identifiers, a note, a repeated list of tag strings, and three nested device and location
 * messages. Every route in ends at the primary constructor, which copies revenue_association_tags
 * into an immutable list: the Builder, newBuilder, copy and ADAPTER.decode. ADAPTER writes each
 * non-null field with its tag, and tag 13 once per element. Unrecognised tags are kept in
 * unknownFields, and nested messages are sized, written, read and redacted by their own adapters.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Parameters follow tag order 1 to 16, with the list in slot 13. Because copy passes arguments by
 * position, reordering parameters here would shift values inside copy. Every field defaults to
 * null or empty, which means absent on the wire.
 */
class CreatePaymentParams(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val tip_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val app_fee_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val delay_duration: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val delay_action: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val autocomplete: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val team_member_id: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val reference_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val note: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val terminal_checkout_id: String? = null,
  revenue_association_tags: List<String> = emptyList(),
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER",
  )
  @JvmField
  val peripheral_metadata: PeripheralMetadata? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER",
  )
  @JvmField
  val geo_location: GeoLocation? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentParams, CreatePaymentParams.Builder>(ADAPTER, unknownFields) {
  // Set in the body so the caller's list goes through immutableCopyOf. This message never shares a
  // list the caller can still change, and a null element is rejected at construction.
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val revenue_association_tags: List<String> = immutableCopyOf("revenue_association_tags", revenue_association_tags)

  // Each field, the tag list included, is handed over unchanged. Because the list is immutable,
  // the builder can only replace it and cannot alter this message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.app_fee_money = app_fee_money
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.autocomplete = autocomplete
    builder.order_id = order_id
    builder.location_id = location_id
    builder.team_member_id = team_member_id
    builder.reference_id = reference_id
    builder.note = note
    builder.terminal_checkout_id = terminal_checkout_id
    builder.revenue_association_tags = revenue_association_tags
    builder.peripheral_metadata = peripheral_metadata
    builder.geo_location = geo_location
    builder.device_details = device_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentParams) return false
    // Unknown bytes are compared first, so messages equal in all sixteen fields but carrying
    // different unknown tags are unequal. autocomplete compares as Boolean?, so null and false are
    // different.
    if (unknownFields != other.unknownFields) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (autocomplete != other.autocomplete) return false
    if (order_id != other.order_id) return false
    if (location_id != other.location_id) return false
    if (team_member_id != other.team_member_id) return false
    if (reference_id != other.reference_id) return false
    if (note != other.note) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    if (revenue_association_tags != other.revenue_association_tags) return false
    if (peripheral_metadata != other.peripheral_metadata) return false
    if (geo_location != other.geo_location) return false
    if (device_details != other.device_details) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    // Computed once and stored in super.hashCode, which stays valid because no field can change.
    // Seventeen terms fold in as result * 37 + next, with null as 0. The tag list adds its list
    // hash even when empty, and Int overflow wraps. A hash that comes out as 0 is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      result = result * 37 + (autocomplete?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      result = result * 37 + revenue_association_tags.hashCode()
      result = result * 37 + (peripheral_metadata?.hashCode() ?: 0)
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only set fields appear, in tag order. Strings and the tag list pass through sanitize, while
  // Money and the nested messages use their own toString. With only autocomplete = false set, the
  // output is CreatePaymentParams{autocomplete=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_money != null) result += """amount_money=${amount_money}"""
    if (tip_money != null) result += """tip_money=${tip_money}"""
    if (app_fee_money != null) result += """app_fee_money=${app_fee_money}"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (autocomplete != null) result += """autocomplete=${autocomplete}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    if (peripheral_metadata != null) result += """peripheral_metadata=${peripheral_metadata}"""
    if (geo_location != null) result += """geo_location=${geo_location}"""
    if (device_details != null) result += """device_details=${device_details}"""
    return result.joinToString(prefix = "CreatePaymentParams{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to this message's value, so copy(note = null) clears only the note. The
  // result goes through the constructor again, which copies the tag list again.
  fun copy(
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    app_fee_money: Money? = this.app_fee_money,
    delay_duration: String? = this.delay_duration,
    delay_action: String? = this.delay_action,
    autocomplete: Boolean? = this.autocomplete,
    order_id: String? = this.order_id,
    location_id: String? = this.location_id,
    team_member_id: String? = this.team_member_id,
    reference_id: String? = this.reference_id,
    note: String? = this.note,
    terminal_checkout_id: String? = this.terminal_checkout_id,
    revenue_association_tags: List<String> = this.revenue_association_tags,
    peripheral_metadata: PeripheralMetadata? = this.peripheral_metadata,
    geo_location: GeoLocation? = this.geo_location,
    device_details: DeviceDetails? = this.device_details,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentParams = CreatePaymentParams(amount_money, tip_money, app_fee_money, delay_duration, delay_action, autocomplete, order_id, location_id, team_member_id, reference_id, note, terminal_checkout_id, revenue_association_tags, peripheral_metadata, geo_location, device_details, unknownFields)

  // A mutable staging area with one public field and one chained setter per field. Only the tag
  // list setter checks its input before build.
  class Builder : Message.Builder<CreatePaymentParams, Builder>() {
    @JvmField
    var amount_money: Money? = null

    @JvmField
    var tip_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    @JvmField
    var delay_duration: String? = null

    @JvmField
    var delay_action: String? = null

    // Has three states: null leaves tag 6 out of the output entirely, while false and true are
    // both written.
    @JvmField
    var autocomplete: Boolean? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var team_member_id: String? = null

    @JvmField
    var reference_id: String? = null

    @JvmField
    var note: String? = null

    @JvmField
    var terminal_checkout_id: String? = null

    @JvmField
    var revenue_association_tags: List<String> = emptyList()

    @JvmField
    var peripheral_metadata: PeripheralMetadata? = null

    @JvmField
    var geo_location: GeoLocation? = null

    @JvmField
    var device_details: DeviceDetails? = null

    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    fun tip_money(tip_money: Money?): Builder {
      this.tip_money = tip_money
      return this
    }

    fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    fun delay_duration(delay_duration: String?): Builder {
      this.delay_duration = delay_duration
      return this
    }

    fun delay_action(delay_action: String?): Builder {
      this.delay_action = delay_action
      return this
    }

    fun autocomplete(autocomplete: Boolean?): Builder {
      this.autocomplete = autocomplete
      return this
    }

    fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
      return this
    }

    fun reference_id(reference_id: String?): Builder {
      this.reference_id = reference_id
      return this
    }

    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    fun terminal_checkout_id(terminal_checkout_id: String?): Builder {
      this.terminal_checkout_id = terminal_checkout_id
      return this
    }

    // Throws on a null element here, when the list is set. Writing the public field directly skips
    // this check until the constructor copies the list.
    fun revenue_association_tags(revenue_association_tags: List<String>): Builder {
      checkElementsNotNull(revenue_association_tags)
      this.revenue_association_tags = revenue_association_tags
      return this
    }

    fun peripheral_metadata(peripheral_metadata: PeripheralMetadata?): Builder {
      this.peripheral_metadata = peripheral_metadata
      return this
    }

    fun geo_location(geo_location: GeoLocation?): Builder {
      this.geo_location = geo_location
      return this
    }

    fun device_details(device_details: DeviceDetails?): Builder {
      this.device_details = device_details
      return this
    }

    // buildUnknownFields gathers any unknown bytes added to this builder, such as those carried
    // over by newBuilder, so they are written again by encode.
    override fun build(): CreatePaymentParams = CreatePaymentParams(
      amount_money = amount_money,
      tip_money = tip_money,
      app_fee_money = app_fee_money,
      delay_duration = delay_duration,
      delay_action = delay_action,
      autocomplete = autocomplete,
      order_id = order_id,
      location_id = location_id,
      team_member_id = team_member_id,
      reference_id = reference_id,
      note = note,
      terminal_checkout_id = terminal_checkout_id,
      revenue_association_tags = revenue_association_tags,
      peripheral_metadata = peripheral_metadata,
      geo_location = geo_location,
      device_details = device_details,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared LENGTH_DELIMITED, so when this message is nested in another it is written as a
     * length-prefixed record. The type URL and proto path name its schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentParams> = object : ProtoAdapter<CreatePaymentParams>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentParams::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentParams",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payment_proposals.proto"
    ) {
      // The total must equal what both encode methods write, and a null field costs 0. Keys for
      // tags 1 to 15 fit in one byte. Tag 16's key is (16 shl 3) or 2 = 130, so it needs two
      // bytes. autocomplete costs 2 bytes whether false or true: a key plus a one-byte varint.
      override fun encodedSize(`value`: CreatePaymentParams): Int {
        var size = value.unknownFields.size
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(1, value.amount_money)
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.tip_money)
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.app_fee_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.delay_action)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.autocomplete)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.terminal_checkout_id)
        // Strings are not packed, so each element takes its own key. ["a", "bc"] costs (1+1+1) +
        // (1+1+2) = 7 bytes, and an empty list costs 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.revenue_association_tags)
        size += PeripheralMetadata.ADAPTER.encodedSizeWithTag(14, value.peripheral_metadata)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(15, value.geo_location)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(16, value.device_details)
        return size
      }

      // Fields go out in ascending tag order with the unknown bytes last. Decoding the output
      // therefore meets the known tags before any unknown ones.
      override fun encode(writer: ProtoWriter, `value`: CreatePaymentParams) {
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.tip_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.delay_action)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.terminal_checkout_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.revenue_association_tags)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 14, value.peripheral_metadata)
        GeoLocation.ADAPTER.encodeWithTag(writer, 15, value.geo_location)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 16, value.device_details)
        // Unknown bytes are appended exactly as they were read, so fields this adapter does not
        // know pass through unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentParams) {
        // Writing the unknown bytes first here places them at the end of the output, after tags 1
        // to 16. That is the same layout the forward encode produces.
        writer.writeBytes(value.unknownFields)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 16, value.device_details)
        GeoLocation.ADAPTER.encodeWithTag(writer, 15, value.geo_location)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 14, value.peripheral_metadata)
        // The repeated adapter accounts for the reverse writer, so the strings still appear in
        // list order in the finished bytes.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.revenue_association_tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.delay_duration)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.tip_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
      }

      // Locals start as null or empty, so a field absent from the input stays absent in the
      // result.
      override fun decode(reader: ProtoReader): CreatePaymentParams {
        var amount_money: Money? = null
        var tip_money: Money? = null
        var app_fee_money: Money? = null
        var delay_duration: String? = null
        var delay_action: String? = null
        var autocomplete: Boolean? = null
        var order_id: String? = null
        var location_id: String? = null
        var team_member_id: String? = null
        var reference_id: String? = null
        var note: String? = null
        var terminal_checkout_id: String? = null
        // A mutable accumulator; the constructor then copies it into an immutable list.
        val revenue_association_tags = mutableListOf<String>()
        var peripheral_metadata: PeripheralMetadata? = null
        var geo_location: GeoLocation? = null
        var device_details: DeviceDetails? = null
        // forEachTag runs the block once per field in wire order. It returns every byte the else
        // branch reads as unknownFields. A tag seen twice keeps its last value, and this holds for
        // the nested messages too, which are replaced, not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            2 -> tip_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            3 -> app_fee_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            4 -> delay_duration = ProtoAdapter.STRING.decode(reader)
            5 -> delay_action = ProtoAdapter.STRING.decode(reader)
            6 -> autocomplete = ProtoAdapter.BOOL.decode(reader)
            7 -> order_id = ProtoAdapter.STRING.decode(reader)
            8 -> location_id = ProtoAdapter.STRING.decode(reader)
            9 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            10 -> reference_id = ProtoAdapter.STRING.decode(reader)
            11 -> note = ProtoAdapter.STRING.decode(reader)
            12 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            // Each occurrence appends one string, so wire order becomes list order and duplicates
            // are kept.
            13 -> revenue_association_tags.add(ProtoAdapter.STRING.decode(reader))
            14 -> peripheral_metadata = PeripheralMetadata.ADAPTER.decode(reader)
            15 -> geo_location = GeoLocation.ADAPTER.decode(reader)
            16 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePaymentParams(
          amount_money = amount_money,
          tip_money = tip_money,
          app_fee_money = app_fee_money,
          delay_duration = delay_duration,
          delay_action = delay_action,
          autocomplete = autocomplete,
          order_id = order_id,
          location_id = location_id,
          team_member_id = team_member_id,
          reference_id = reference_id,
          note = note,
          terminal_checkout_id = terminal_checkout_id,
          revenue_association_tags = revenue_association_tags,
          peripheral_metadata = peripheral_metadata,
          geo_location = geo_location,
          device_details = device_details,
          unknownFields = unknownFields
        )
      }

      // The three Money values and the three nested messages go through their adapters' redact,
      // and ?.let keeps a null one null. Strings, autocomplete and the tag list are kept
      // unchanged, and the unknown bytes are dropped.
      override fun redact(`value`: CreatePaymentParams): CreatePaymentParams = value.copy(
        amount_money = value.amount_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        peripheral_metadata = value.peripheral_metadata?.let(PeripheralMetadata.ADAPTER::redact),
        geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels through ADAPTER, so the parcel holds the same protobuf bytes that encode produces
     * and decodes back with unknown tags intact.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreatePaymentParams> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
