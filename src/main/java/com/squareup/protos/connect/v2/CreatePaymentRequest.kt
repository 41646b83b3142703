/*
 * Holds a payment-creation request of thirty-one protobuf fields, tags 1 to 31, plus unrecognized
 * bytes, and converts it to and from proto2 wire format. Most fields are optional strings,
 * booleans or nested messages that stay null when absent. Tags 20 and 21 are repeated lists that
 * are empty when absent. The companion ADAPTER is the path for bytes: encodedSize and encode walk
 * the tags in ascending order, the reverse encoder walks them in descending order, decode
 * dispatches on each tag it reads, and redact scrubs nested messages and unknown bytes.
 * newBuilder, Builder, build, copy, equals, hashCode and toString each list every field, so adding
 * a field means touching each of them.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every parameter defaults to null or an empty list, so CreatePaymentRequest() is a valid empty
 * request. With its default empty unknown bytes, it encodes to zero bytes. The three Money fields,
 * fourteen strings and two booleans are the singular fields.
 */
class CreatePaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val source_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val tip_money: Money? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val app_fee_money: Money? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val delay_duration: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val delay_action: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val autocomplete: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val customer_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val team_member_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val reference_id: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val note: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val statement_description_identifier: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val accept_partial_authorization: Boolean? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val terminal_checkout_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val application_id_attribution: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val request_context_token: String? = null,
  revenue_association_tags: List<String> = emptyList(),
  auxiliary_info: List<AuxiliaryInfo> = emptyList(),
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER",
  )
  @JvmField
  val peripheral_metadata: PeripheralMetadata? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.protos.connect.v2.CardPresentOptions#ADAPTER",
  )
  @JvmField
  val card_present_options: CardPresentOptions? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER",
  )
  @JvmField
  val geo_location: GeoLocation? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
  )
  @JvmField
  val card_details: CardPaymentDetails? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
  )
  @JvmField
  val cash_details: CashPaymentDetails? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
  )
  @JvmField
  val external_details: ExternalPaymentDetails? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER",
  )
  @JvmField
  val healthcare_details: HealthcareDetails? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
  )
  @JvmField
  val offline_payment_details: OfflinePaymentDetails? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.protos.connect.v2.AsyncTransactionCreationDetails#ADAPTER",
  )
  @JvmField
  val async_transaction_creation_details: AsyncTransactionCreationDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentRequest, CreatePaymentRequest.Builder>(ADAPTER, unknownFields) {
  // Tag 20 is declared in the class body because its constructor argument first passes through
  // immutableCopyOf under the field name. Equality, hashing and encoding read this stored list,
  // not the raw argument.
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val revenue_association_tags: List<String> = immutableCopyOf("revenue_association_tags", revenue_association_tags)

  // The same pattern applies to tag 21, whose elements are AuxiliaryInfo messages sized, encoded
  // and redacted through that type's adapter.
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.protos.connect.v2.AuxiliaryInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val auxiliary_info: List<AuxiliaryInfo> = immutableCopyOf("auxiliary_info", auxiliary_info)

  // Moves every field and the unknown bytes into a fresh Builder, so calling build on an untouched
  // result recreates the same field values. The lists are assigned as the exact list objects this
  // request holds.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.source_id = source_id
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.app_fee_money = app_fee_money
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.autocomplete = autocomplete
    builder.order_id = order_id
    builder.customer_id = customer_id
    builder.location_id = location_id
    builder.team_member_id = team_member_id
    builder.reference_id = reference_id
    builder.note = note
    builder.statement_description_identifier = statement_description_identifier
    builder.accept_partial_authorization = accept_partial_authorization
    builder.terminal_checkout_id = terminal_checkout_id
    builder.application_id_attribution = application_id_attribution
    builder.request_context_token = request_context_token
    builder.revenue_association_tags = revenue_association_tags
    builder.auxiliary_info = auxiliary_info
    builder.peripheral_metadata = peripheral_metadata
    builder.card_present_options = card_present_options
    builder.geo_location = geo_location
    builder.device_details = device_details
    builder.card_details = card_details
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.healthcare_details = healthcare_details
    builder.offline_payment_details = offline_payment_details
    builder.async_transaction_creation_details = async_transaction_creation_details
    // addUnknownFields carries the unrecognized bytes over, so a request rebuilt through the
    // builder still re-encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first and then each field in tag order, returning false at the
  // first mismatch. A request decoded with extra tags never equals one with the same known fields
  // and no extra bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (source_id != other.source_id) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (autocomplete != other.autocomplete) return false
    if (order_id != other.order_id) return false
    if (customer_id != other.customer_id) return false
    if (location_id != other.location_id) return false
    if (team_member_id != other.team_member_id) return false
    if (reference_id != other.reference_id) return false
    if (note != other.note) return false
    if (statement_description_identifier != other.statement_description_identifier) return false
    if (accept_partial_authorization != other.accept_partial_authorization) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    if (application_id_attribution != other.application_id_attribution) return false
    if (request_context_token != other.request_context_token) return false
    // Lists compare by content and order, so the same tags in another order make two requests
    // unequal.
    if (revenue_association_tags != other.revenue_association_tags) return false
    if (auxiliary_info != other.auxiliary_info) return false
    // Nested messages compare through their own equals, which here also include their unknown
    // bytes.
    if (peripheral_metadata != other.peripheral_metadata) return false
    if (card_present_options != other.card_present_options) return false
    if (geo_location != other.geo_location) return false
    if (device_details != other.device_details) return false
    if (card_details != other.card_details) return false
    if (cash_details != other.cash_details) return false
    if (external_details != other.external_details) return false
    if (healthcare_details != other.healthcare_details) return false
    if (offline_payment_details != other.offline_payment_details) return false
    if (async_transaction_creation_details != other.async_transaction_creation_details) return false
    return true
  }

  /**
   * Cached in hashCode, with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Each step folds one field in as result*37 plus that field's hash, with null adding 0, and
      // Int arithmetic wraps silently on overflow. For example, with unknown bytes hashing to 1
      // and only idempotency_key set with hash 2, the first two steps give 1*37+2 = 39 and then
      // 39*37+0 = 1443. The remaining twenty-nine steps continue from there.
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (source_id?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      // A Boolean's hash differs for true and false, and null adds 0, so the three states of the
      // flag contribute different amounts.
      result = result * 37 + (autocomplete?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (statement_description_identifier?.hashCode() ?: 0)
      result = result * 37 + (accept_partial_authorization?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      result = result * 37 + (application_id_attribution?.hashCode() ?: 0)
      result = result * 37 + (request_context_token?.hashCode() ?: 0)
      // The two lists are never null, so their hashes are added directly with no 0 fallback.
      result = result * 37 + revenue_association_tags.hashCode()
      result = result * 37 + auxiliary_info.hashCode()
      result = result * 37 + (peripheral_metadata?.hashCode() ?: 0)
      result = result * 37 + (card_present_options?.hashCode() ?: 0)
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (card_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (healthcare_details?.hashCode() ?: 0)
      result = result * 37 + (offline_payment_details?.hashCode() ?: 0)
      result = result * 37 + (async_transaction_creation_details?.hashCode() ?: 0)
      // Storing the total lets later calls skip all thirty-one steps. A total that works out to
      // exactly 0 is recomputed on every call.
      super.hashCode = result
    }
    return result
  }

  // Collects one entry per set field in tag order and joins them with ", " inside
  // CreatePaymentRequest{...}. A request with nothing set prints CreatePaymentRequest{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize before printing.
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (source_id != null) result += """source_id=${sanitize(source_id)}"""
    // Money and the other nested messages print through their own toString without sanitize.
    if (amount_money != null) result += """amount_money=${amount_money}"""
    if (tip_money != null) result += """tip_money=${tip_money}"""
    if (app_fee_money != null) result += """app_fee_money=${app_fee_money}"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    // Booleans print their value directly, so an explicit false still appears, while a null flag
    // is omitted.
    if (autocomplete != null) result += """autocomplete=${autocomplete}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (statement_description_identifier != null) result += """statement_description_identifier=${sanitize(statement_description_identifier)}"""
    if (accept_partial_authorization != null) result += """accept_partial_authorization=${accept_partial_authorization}"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (application_id_attribution != null) result += """application_id_attribution=${sanitize(application_id_attribution)}"""
    if (request_context_token != null) result += """request_context_token=${sanitize(request_context_token)}"""
    // The tag list prints only when non-empty and goes through sanitize as a whole list. The
    // AuxiliaryInfo list on the next line prints without sanitize.
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    if (auxiliary_info.isNotEmpty()) result += """auxiliary_info=${auxiliary_info}"""
    if (peripheral_metadata != null) result += """peripheral_metadata=${peripheral_metadata}"""
    if (card_present_options != null) result += """card_present_options=${card_present_options}"""
    if (geo_location != null) result += """geo_location=${geo_location}"""
    if (device_details != null) result += """device_details=${device_details}"""
    if (card_details != null) result += """card_details=${card_details}"""
    if (cash_details != null) result += """cash_details=${cash_details}"""
    if (external_details != null) result += """external_details=${external_details}"""
    if (healthcare_details != null) result += """healthcare_details=${healthcare_details}"""
    if (offline_payment_details != null) result += """offline_payment_details=${offline_payment_details}"""
    if (async_transaction_creation_details != null) result += """async_transaction_creation_details=${async_transaction_creation_details}"""
    // The unknown bytes are never printed, so two requests that differ only there print the same
    // text while comparing unequal.
    return result.joinToString(prefix = "CreatePaymentRequest{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(note = null) clears only the note and
  // keeps every other field and the unknown bytes. redact depends on this to replace only nested
  // messages. The constructor call below passes arguments by position, so their order must match
  // the constructor's parameter list. Swapping two same-typed strings would still compile but
  // would mix up the fields.
  fun copy(
    idempotency_key: String? = this.idempotency_key,
    source_id: String? = this.source_id,
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    app_fee_money: Money? = this.app_fee_money,
    delay_duration: String? = this.delay_duration,
    delay_action: String? = this.delay_action,
    autocomplete: Boolean? = this.autocomplete,
    order_id: String? = this.order_id,
    customer_id: String? = this.customer_id,
    location_id: String? = this.location_id,
    team_member_id: String? = this.team_member_id,
    reference_id: String? = this.reference_id,
    note: String? = this.note,
    statement_description_identifier: String? = this.statement_description_identifier,
    accept_partial_authorization: Boolean? = this.accept_partial_authorization,
    terminal_checkout_id: String? = this.terminal_checkout_id,
    application_id_attribution: String? = this.application_id_attribution,
    request_context_token: String? = this.request_context_token,
    revenue_association_tags: List<String> = this.revenue_association_tags,
    auxiliary_info: List<AuxiliaryInfo> = this.auxiliary_info,
    peripheral_metadata: PeripheralMetadata? = this.peripheral_metadata,
    card_present_options: CardPresentOptions? = this.card_present_options,
    geo_location: GeoLocation? = this.geo_location,
    device_details: DeviceDetails? = this.device_details,
    card_details: CardPaymentDetails? = this.card_details,
    cash_details: CashPaymentDetails? = this.cash_details,
    external_details: ExternalPaymentDetails? = this.external_details,
    healthcare_details: HealthcareDetails? = this.healthcare_details,
    offline_payment_details: OfflinePaymentDetails? = this.offline_payment_details,
    async_transaction_creation_details: AsyncTransactionCreationDetails? = this.async_transaction_creation_details,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentRequest = CreatePaymentRequest(idempotency_key, source_id, amount_money, tip_money, app_fee_money, delay_duration, delay_action, autocomplete, order_id, customer_id, location_id, team_member_id, reference_id, note, statement_description_identifier, accept_partial_authorization, terminal_checkout_id, application_id_attribution, request_context_token, revenue_association_tags, auxiliary_info, peripheral_metadata, card_present_options, geo_location, device_details, card_details, cash_details, external_details, healthcare_details, offline_payment_details, async_transaction_creation_details, unknownFields)

  // A mutable holder whose public fields may be set directly or through the chainable setters.
  // build hands them to the constructor, together with the unknown bytes gathered through
  // addUnknownFields.
  class Builder : Message.Builder<CreatePaymentRequest, Builder>() {
    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var source_id: String? = null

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

    // Kept as Boolean? so that an unset flag stays null and is left off the wire, distinct from an
    // explicit false.
    @JvmField
    var autocomplete: Boolean? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var customer_id: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var team_member_id: String? = null

    @JvmField
    var reference_id: String? = null

    @JvmField
    var note: String? = null

    @JvmField
    var statement_description_identifier: String? = null

    @JvmField
    var accept_partial_authorization: Boolean? = null

    @JvmField
    var terminal_checkout_id: String? = null

    @JvmField
    var application_id_attribution: String? = null

    @JvmField
    var request_context_token: String? = null

    // Starts as an empty list rather than null, matching the constructor default, so an untouched
    // builder builds a request with no tags.
    @JvmField
    var revenue_association_tags: List<String> = emptyList()

    @JvmField
    var auxiliary_info: List<AuxiliaryInfo> = emptyList()

    // Nested messages are held as already-built objects, and build passes them through unchanged.
    @JvmField
    var peripheral_metadata: PeripheralMetadata? = null

    @JvmField
    var card_present_options: CardPresentOptions? = null

    @JvmField
    var geo_location: GeoLocation? = null

    @JvmField
    var device_details: DeviceDetails? = null

    @JvmField
    var card_details: CardPaymentDetails? = null

    @JvmField
    var cash_details: CashPaymentDetails? = null

    @JvmField
    var external_details: ExternalPaymentDetails? = null

    @JvmField
    var healthcare_details: HealthcareDetails? = null

    @JvmField
    var offline_payment_details: OfflinePaymentDetails? = null

    @JvmField
    var async_transaction_creation_details: AsyncTransactionCreationDetails? = null

    // Each setter stores its value and returns this builder so calls can be chained. Passing null
    // clears the field.
    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    fun source_id(source_id: String?): Builder {
      this.source_id = source_id
      return this
    }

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

    fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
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

    fun statement_description_identifier(statement_description_identifier: String?): Builder {
      this.statement_description_identifier = statement_description_identifier
      return this
    }

    fun accept_partial_authorization(accept_partial_authorization: Boolean?): Builder {
      this.accept_partial_authorization = accept_partial_authorization
      return this
    }

    fun terminal_checkout_id(terminal_checkout_id: String?): Builder {
      this.terminal_checkout_id = terminal_checkout_id
      return this
    }

    fun application_id_attribution(application_id_attribution: String?): Builder {
      this.application_id_attribution = application_id_attribution
      return this
    }

    fun request_context_token(request_context_token: String?): Builder {
      this.request_context_token = request_context_token
      return this
    }

    // checkElementsNotNull rejects a list holding a null element before it is stored. Writing the
    // public field directly does not go through this check.
    fun revenue_association_tags(revenue_association_tags: List<String>): Builder {
      checkElementsNotNull(revenue_association_tags)
      this.revenue_association_tags = revenue_association_tags
      return this
    }

    // Applies the same null-element check to the AuxiliaryInfo entries before storing the list.
    fun auxiliary_info(auxiliary_info: List<AuxiliaryInfo>): Builder {
      checkElementsNotNull(auxiliary_info)
      this.auxiliary_info = auxiliary_info
      return this
    }

    fun peripheral_metadata(peripheral_metadata: PeripheralMetadata?): Builder {
      this.peripheral_metadata = peripheral_metadata
      return this
    }

    fun card_present_options(card_present_options: CardPresentOptions?): Builder {
      this.card_present_options = card_present_options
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

    fun card_details(card_details: CardPaymentDetails?): Builder {
      this.card_details = card_details
      return this
    }

    fun cash_details(cash_details: CashPaymentDetails?): Builder {
      this.cash_details = cash_details
      return this
    }

    fun external_details(external_details: ExternalPaymentDetails?): Builder {
      this.external_details = external_details
      return this
    }

    fun healthcare_details(healthcare_details: HealthcareDetails?): Builder {
      this.healthcare_details = healthcare_details
      return this
    }

    fun offline_payment_details(offline_payment_details: OfflinePaymentDetails?): Builder {
      this.offline_payment_details = offline_payment_details
      return this
    }

    fun async_transaction_creation_details(async_transaction_creation_details: AsyncTransactionCreationDetails?): Builder {
      this.async_transaction_creation_details = async_transaction_creation_details
      return this
    }

    // Uses named arguments, so the order here does not matter. unknownFields comes from
    // buildUnknownFields and holds whatever newBuilder or other callers added.
    override fun build(): CreatePaymentRequest = CreatePaymentRequest(
      idempotency_key = idempotency_key,
      source_id = source_id,
      amount_money = amount_money,
      tip_money = tip_money,
      app_fee_money = app_fee_money,
      delay_duration = delay_duration,
      delay_action = delay_action,
      autocomplete = autocomplete,
      order_id = order_id,
      customer_id = customer_id,
      location_id = location_id,
      team_member_id = team_member_id,
      reference_id = reference_id,
      note = note,
      statement_description_identifier = statement_description_identifier,
      accept_partial_authorization = accept_partial_authorization,
      terminal_checkout_id = terminal_checkout_id,
      application_id_attribution = application_id_attribution,
      request_context_token = request_context_token,
      revenue_association_tags = revenue_association_tags,
      auxiliary_info = auxiliary_info,
      peripheral_metadata = peripheral_metadata,
      card_present_options = card_present_options,
      geo_location = geo_location,
      device_details = device_details,
      card_details = card_details,
      cash_details = cash_details,
      external_details = external_details,
      healthcare_details = healthcare_details,
      offline_payment_details = offline_payment_details,
      async_transaction_creation_details = async_transaction_creation_details,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single shared adapter. LENGTH_DELIMITED means that, when this request is nested in another
     * message, it is written as a length-prefixed block. Syntax.PROTO_2 matches the nullable
     * optional fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentRequest> = object : ProtoAdapter<CreatePaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentRequest::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentRequest",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/payments.proto"
    ) {
      // Sums the unknown bytes and each field's tagged size, recomputed on each call, where an
      // absent field or an empty list adds 0. The total has to match the bytes that encode writes,
      // because length prefixes for nested messages are taken from sizes like this one.
      override fun encodedSize(`value`: CreatePaymentRequest): Int {
        var size = value.unknownFields.size
        // Tags 1 to 15 take a one-byte key. For example, an idempotency_key of 10 ASCII characters
        // adds 1 key byte, 1 length byte and 10 data bytes, 12 in all.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_id)
        // A present Money costs its key byte, a length varint and the size reported by Money's own
        // adapter.
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(4, value.tip_money)
        size += com.squareup.protos.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(5, value.app_fee_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.delay_action)
        // A boolean costs its key plus one varint byte, 2 bytes at tag 8, whether it is true or
        // false. Only null is skipped.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.autocomplete)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.statement_description_identifier)
        // From tag 16 on, the key (tag*8 plus wire type) reaches at least 128 and needs two varint
        // bytes. Here 16*8+0 = 128, so this boolean costs 2 key bytes plus 1 value byte, 3 in all.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.accept_partial_authorization)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.terminal_checkout_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.application_id_attribution)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.request_context_token)
        // Each string in the list is sized as its own tag-20 record. The key 20*8+2 = 162 needs 2
        // bytes, so a 3-character entry costs 2+1+3 = 6 bytes, and an empty list costs 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.revenue_association_tags)
        // Each AuxiliaryInfo element becomes a separate tag-21 length-prefixed record sized
        // through that message's adapter.
        size += AuxiliaryInfo.ADAPTER.asRepeated().encodedSizeWithTag(21, value.auxiliary_info)
        size += PeripheralMetadata.ADAPTER.encodedSizeWithTag(22, value.peripheral_metadata)
        size += CardPresentOptions.ADAPTER.encodedSizeWithTag(23, value.card_present_options)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(24, value.geo_location)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(25, value.device_details)
        size += CardPaymentDetails.ADAPTER.encodedSizeWithTag(26, value.card_details)
        size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(27, value.cash_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(28, value.external_details)
        size += HealthcareDetails.ADAPTER.encodedSizeWithTag(29, value.healthcare_details)
        size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(30, value.offline_payment_details)
        // The highest tag, 31, has key 31*8+2 = 250, which still fits in two varint bytes.
        size += AsyncTransactionCreationDetails.ADAPTER.encodedSizeWithTag(31, value.async_transaction_creation_details)
        return size
      }

      // Writes the fields in ascending tag order with the unknown bytes last. Absent fields and
      // empty lists write nothing.
      override fun encode(writer: ProtoWriter, `value`: CreatePaymentRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.delay_action)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.statement_description_identifier)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.application_id_attribution)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.request_context_token)
        // Repeated strings are written one record per element in list order, and decode's add
        // calls read them back in that order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.revenue_association_tags)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.auxiliary_info)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 22, value.peripheral_metadata)
        CardPresentOptions.ADAPTER.encodeWithTag(writer, 23, value.card_present_options)
        GeoLocation.ADAPTER.encodeWithTag(writer, 24, value.geo_location)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 25, value.device_details)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 26, value.card_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 27, value.cash_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 28, value.external_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 29, value.healthcare_details)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 30, value.offline_payment_details)
        AsyncTransactionCreationDetails.ADAPTER.encodeWithTag(writer, 31, value.async_transaction_creation_details)
        // Unknown bytes go last, so after a decode and re-encode they sit after all known tags,
        // even if they arrived between them.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentRequest) {
        // Writing the unknown bytes first on this path puts them last in the finished buffer,
        // giving the same field order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        AsyncTransactionCreationDetails.ADAPTER.encodeWithTag(writer, 31, value.async_transaction_creation_details)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 30, value.offline_payment_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 29, value.healthcare_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 28, value.external_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 27, value.cash_details)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 26, value.card_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 25, value.device_details)
        GeoLocation.ADAPTER.encodeWithTag(writer, 24, value.geo_location)
        CardPresentOptions.ADAPTER.encodeWithTag(writer, 23, value.card_present_options)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 22, value.peripheral_metadata)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.auxiliary_info)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.revenue_association_tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.request_context_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.application_id_attribution)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.terminal_checkout_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.order_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_duration)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
        com.squareup.protos.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      // Starts every singular field at null and each list empty, so a field missing from the input
      // stays null or empty in the result.
      override fun decode(reader: ProtoReader): CreatePaymentRequest {
        var idempotency_key: String? = null
        var source_id: String? = null
        var amount_money: Money? = null
        var tip_money: Money? = null
        var app_fee_money: Money? = null
        var delay_duration: String? = null
        var delay_action: String? = null
        var autocomplete: Boolean? = null
        var order_id: String? = null
        var customer_id: String? = null
        var location_id: String? = null
        var team_member_id: String? = null
        var reference_id: String? = null
        var note: String? = null
        var statement_description_identifier: String? = null
        var accept_partial_authorization: Boolean? = null
        var terminal_checkout_id: String? = null
        var application_id_attribution: String? = null
        var request_context_token: String? = null
        val revenue_association_tags = mutableListOf<String>()
        val auxiliary_info = mutableListOf<AuxiliaryInfo>()
        var peripheral_metadata: PeripheralMetadata? = null
        var card_present_options: CardPresentOptions? = null
        var geo_location: GeoLocation? = null
        var device_details: DeviceDetails? = null
        var card_details: CardPaymentDetails? = null
        var cash_details: CashPaymentDetails? = null
        var external_details: ExternalPaymentDetails? = null
        var healthcare_details: HealthcareDetails? = null
        var offline_payment_details: OfflinePaymentDetails? = null
        var async_transaction_creation_details: AsyncTransactionCreationDetails? = null
        // forEachTag reads field keys until the message ends and runs the block for each one. It
        // returns as a ByteString whatever readUnknownField saved for tags outside 1 to 31.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag seen twice keeps only its last value, because each match simply
            // reassigns the local.
            1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            2 -> source_id = ProtoAdapter.STRING.decode(reader)
            // A nested Money that appears twice is replaced by the later one, not merged with the
            // first.
            3 -> amount_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            4 -> tip_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            5 -> app_fee_money = com.squareup.protos.connect.v2.common.Money.ADAPTER.decode(reader)
            6 -> delay_duration = ProtoAdapter.STRING.decode(reader)
            7 -> delay_action = ProtoAdapter.STRING.decode(reader)
            // ProtoAdapter.BOOL reads a varint, so tag 8 arriving as an explicit false yields
            // false, not null.
            8 -> autocomplete = ProtoAdapter.BOOL.decode(reader)
            9 -> order_id = ProtoAdapter.STRING.decode(reader)
            10 -> customer_id = ProtoAdapter.STRING.decode(reader)
            11 -> location_id = ProtoAdapter.STRING.decode(reader)
            12 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            13 -> reference_id = ProtoAdapter.STRING.decode(reader)
            14 -> note = ProtoAdapter.STRING.decode(reader)
            15 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
            16 -> accept_partial_authorization = ProtoAdapter.BOOL.decode(reader)
            17 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            18 -> application_id_attribution = ProtoAdapter.STRING.decode(reader)
            19 -> request_context_token = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append, so tag 20 seen three times gives a three-element list in
            // arrival order.
            20 -> revenue_association_tags.add(ProtoAdapter.STRING.decode(reader))
            // Each tag-21 record decodes into one AuxiliaryInfo and appends to the list, even when
            // other tags fall between them.
            21 -> auxiliary_info.add(AuxiliaryInfo.ADAPTER.decode(reader))
            22 -> peripheral_metadata = PeripheralMetadata.ADAPTER.decode(reader)
            23 -> card_present_options = CardPresentOptions.ADAPTER.decode(reader)
            24 -> geo_location = GeoLocation.ADAPTER.decode(reader)
            25 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            26 -> card_details = CardPaymentDetails.ADAPTER.decode(reader)
            27 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
            28 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
            29 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
            30 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
            31 -> async_transaction_creation_details = AsyncTransactionCreationDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are passed in directly and stored through immutableCopyOf
        // in the constructor.
        return CreatePaymentRequest(
          idempotency_key = idempotency_key,
          source_id = source_id,
          amount_money = amount_money,
          tip_money = tip_money,
          app_fee_money = app_fee_money,
          delay_duration = delay_duration,
          delay_action = delay_action,
          autocomplete = autocomplete,
          order_id = order_id,
          customer_id = customer_id,
          location_id = location_id,
          team_member_id = team_member_id,
          reference_id = reference_id,
          note = note,
          statement_description_identifier = statement_description_identifier,
          accept_partial_authorization = accept_partial_authorization,
          terminal_checkout_id = terminal_checkout_id,
          application_id_attribution = application_id_attribution,
          request_context_token = request_context_token,
          revenue_association_tags = revenue_association_tags,
          auxiliary_info = auxiliary_info,
          peripheral_metadata = peripheral_metadata,
          card_present_options = card_present_options,
          geo_location = geo_location,
          device_details = device_details,
          card_details = card_details,
          cash_details = cash_details,
          external_details = external_details,
          healthcare_details = healthcare_details,
          offline_payment_details = offline_payment_details,
          async_transaction_creation_details = async_transaction_creation_details,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested message goes through its own adapter's redact,
      // including every AuxiliaryInfo element and the three Money fields, and the unknown bytes
      // are dropped. The fourteen strings, both booleans and the tag-20 list are kept unchanged.
      override fun redact(`value`: CreatePaymentRequest): CreatePaymentRequest = value.copy(
        auxiliary_info = value.auxiliary_info.redactElements(AuxiliaryInfo.ADAPTER),
        amount_money = value.amount_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(com.squareup.protos.connect.v2.common.Money.ADAPTER::redact),
        peripheral_metadata = value.peripheral_metadata?.let(PeripheralMetadata.ADAPTER::redact),
        card_present_options = value.card_present_options?.let(CardPresentOptions.ADAPTER::redact),
        geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact),
        cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact),
        external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact),
        healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact),
        offline_payment_details = value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact),
        async_transaction_creation_details = value.async_transaction_creation_details?.let(AsyncTransactionCreationDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support writes and reads this request as the bytes ADAPTER encodes and decodes.
     * This initializer reads ADAPTER, so ADAPTER must stay declared above it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreatePaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed serialVersionUID for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
