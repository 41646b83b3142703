package com.squareup.protos.connect.v2

import android.os.Parcelable

import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable message for one payment. Every singular field is optional and null means absent.
 * Repeated fields are never null and default to empty. unknownFields holds the bytes of tags this
 * class does not know, so decoding and re-encoding keeps them. Constructor parameters follow
 * schemaIndex order. That is why processing_fee and app_processing_fee sit between
 * payment_fees_spec and refunded_money here, while their properties are declared last in the class
 * body.
 */
class Payment(
  id: String? = null,
  created_at: String? = null,
  updated_at: String? = null,
  amount_money: Money? = null,
  tip_money: Money? = null,
  tax_money: Money? = null,
  total_money: Money? = null,
  app_fee_money: Money? = null,
  approved_money: Money? = null,
  payment_fees_spec: PaymentFeesSpec? = null,
  processing_fee: List<ProcessingFee> = emptyList(),
  app_processing_fee: List<AppProcessingFee> = emptyList(),
  refunded_money: Money? = null,
  status: String? = null,
  delay_duration: String? = null,
  delay_action: String? = null,
  delayed_until: String? = null,
  source_type: String? = null,
  card_details: CardPaymentDetails? = null,
  balance_details: BalancePaymentDetails? = null,
  cash_details: CashPaymentDetails? = null,
  bank_account_details: BankAccountPaymentDetails? = null,
  electronic_money_details: ElectronicMoneyDetails? = null,
  external_details: ExternalPaymentDetails? = null,
  wallet_details: DigitalWalletDetails? = null,
  buy_now_pay_later_details: BuyNowPayLaterDetails? = null,
  square_account_details: SquareAccountDetails? = null,
  healthcare_details: HealthcareDetails? = null,
  trusted_partner_details: TrustedPartnerDetails? = null,
  location_id: String? = null,
  order_id: String? = null,
  reference_id: String? = null,
  customer_id: String? = null,
  employee_id: String? = null,
  team_member_id: String? = null,
  refund_ids: List<String> = emptyList(),
  dispute_ids: List<String> = emptyList(),
  risk_evaluation: RiskEvaluation? = null,
  terminal_checkout_id: String? = null,
  account_id: String? = null,
  buyer_email_address: String? = null,
  billing_address: Address? = null,
  shipping_address: Address? = null,
  note: String? = null,
  statement_description_identifier: String? = null,
  capabilities: List<String> = emptyList(),
  disabled_capabilities: CapabilitiesList? = null,
  receipt_number: String? = null,
  receipt_url: String? = null,
  refund_policy: RefundPolicy? = null,
  recurring_details: RecurringPaymentDetails? = null,
  issuer_installment_details: IssuerInstallmentDetails? = null,
  device_details: DeviceDetails? = null,
  application_details: ApplicationDetails? = null,
  foreign_exchange: ForeignExchange? = null,
  proposal_id: String? = null,
  is_offline_payment: Boolean? = null,
  offline_payment_details: OfflinePaymentDetails? = null,
  is_test_payment: Boolean? = null,
  super_pos_metadata: SuperPosMetadata? = null,
  version_token: String? = null,
  version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Payment, Payment.Builder>(ADAPTER, unknownFields) {
  // Each tag is a field's wire identity. Changing a tag makes stored or sent bytes decode into the
  // wrong field, or fall into unknownFields. Tags 1 to 15 take a one-byte key: tag 1 with a
  // length-delimited value gives key (1 << 3) | 2 = 0x0A.
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  // @JvmField exposes the property to Java as a public final field with no getter; the other
  // fields follow the same pattern.
  @JvmField
  val id: String? = id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val created_at: String? = created_at

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val updated_at: String? = updated_at

  // A nested message is written as its key, a length prefix, then the bytes from Money.ADAPTER.
  // Its size therefore also depends on that adapter's encodedSize.
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val amount_money: Money? = amount_money

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val tip_money: Money? = tip_money

  // Tag 26 sits between tags 5 and 32 because schemaIndex, not the tag, sets a field's place.
  // encode and encodedSize walk the fields in schemaIndex order.
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val tax_money: Money? = tax_money

  @field:WireField(
    tag = 32,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val total_money: Money? = total_money

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val app_fee_money: Money? = app_fee_money

  /**
   * Amount that has been approved for the payment.
   */
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val approved_money: Money? = approved_money

  @field:WireField(
    tag = 33,
    adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val payment_fees_spec: PaymentFeesSpec? = payment_fees_spec

  // schemaIndex jumps from 9 to 12 because 10 and 11 belong to processing_fee and
  // app_processing_fee, declared at the end of the class.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 12,
  )
  @JvmField
  val refunded_money: Money? = refunded_money

  // Held as a plain string, so any value decodes and encodes without a check against a list of
  // allowed values.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
  )
  @JvmField
  val status: String? = status

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  @JvmField
  val delay_duration: String? = delay_duration

  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
  )
  @JvmField
  val delay_action: String? = delay_action

  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
  )
  @JvmField
  val delayed_until: String? = delayed_until

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
  )
  @JvmField
  val source_type: String? = source_type

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
    schemaIndex = 18,
  )
  @JvmField
  val card_details: CardPaymentDetails? = card_details

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.BalancePaymentDetails#ADAPTER",
    schemaIndex = 19,
  )
  @JvmField
  val balance_details: BalancePaymentDetails? = balance_details

  @field:WireField(
    tag = 39,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
    schemaIndex = 20,
  )
  @JvmField
  val cash_details: CashPaymentDetails? = cash_details

  @field:WireField(
    tag = 49,
    adapter = "com.squareup.protos.connect.v2.BankAccountPaymentDetails#ADAPTER",
    schemaIndex = 21,
  )
  @JvmField
  val bank_account_details: BankAccountPaymentDetails? = bank_account_details

  @field:WireField(
    tag = 65,
    adapter = "com.squareup.protos.connect.v2.ElectronicMoneyDetails#ADAPTER",
    schemaIndex = 22,
  )
  @JvmField
  val electronic_money_details: ElectronicMoneyDetails? = electronic_money_details

  @field:WireField(
    tag = 40,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
    schemaIndex = 23,
  )
  @JvmField
  val external_details: ExternalPaymentDetails? = external_details

  @field:WireField(
    tag = 48,
    adapter = "com.squareup.protos.connect.v2.DigitalWalletDetails#ADAPTER",
    schemaIndex = 24,
  )
  @JvmField
  val wallet_details: DigitalWalletDetails? = wallet_details

  @field:WireField(
    tag = 54,
    adapter = "com.squareup.protos.connect.v2.BuyNowPayLaterDetails#ADAPTER",
    schemaIndex = 25,
  )
  @JvmField
  val buy_now_pay_later_details: BuyNowPayLaterDetails? = buy_now_pay_later_details

  @field:WireField(
    tag = 56,
    adapter = "com.squareup.protos.connect.v2.SquareAccountDetails#ADAPTER",
    schemaIndex = 26,
  )
  @JvmField
  val square_account_details: SquareAccountDetails? = square_account_details

  /**
   * Details for payments made with healthcare payment methods.
   */
  @field:WireField(
    tag = 60,
    adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER",
    schemaIndex = 27,
  )
  @JvmField
  val healthcare_details: HealthcareDetails? = healthcare_details

  // Tags from 16 up to 2047 take a two-byte key. Here (69 << 3) | 2 = 554 needs two varint bytes.
  @field:WireField(
    tag = 69,
    adapter = "com.squareup.protos.connect.v2.TrustedPartnerDetails#ADAPTER",
    schemaIndex = 28,
  )
  @JvmField
  val trusted_partner_details: TrustedPartnerDetails? = trusted_partner_details

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 29,
  )
  @JvmField
  val location_id: String? = location_id

  /**
   * The ID of the order associated with the payment.
   */
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 30,
  )
  @JvmField
  val order_id: String? = order_id

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 31,
  )
  @JvmField
  val reference_id: String? = reference_id

  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 32,
  )
  @JvmField
  val customer_id: String? = customer_id

  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 33,
  )
  @JvmField
  val employee_id: String? = employee_id

  /**
   * The ID of the team member associated with taking the payment.
   */
  @field:WireField(
    tag = 52,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 34,
  )
  @JvmField
  val team_member_id: String? = team_member_id

  /**
   * The ID of each refund associated with the payment.
   */
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 35,
    label = Label.REPEATED,
  )
  @JvmField
  val refund_ids: List<String> = immutableCopyOf("refund_ids", refund_ids)

  /**
   * The ID of each dispute associated with the payment.
   */
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 36,
    label = Label.REPEATED,
  )
  @JvmField
  val dispute_ids: List<String> = immutableCopyOf("dispute_ids", dispute_ids)

  @field:WireField(
    tag = 21,
    adapter = "com.squareup.protos.connect.v2.RiskEvaluation#ADAPTER",
    schemaIndex = 37,
  )
  @JvmField
  val risk_evaluation: RiskEvaluation? = risk_evaluation

  /**
   * The ID of the Terminal checkout that was associated with the payment.
   */
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 38,
  )
  @JvmField
  val terminal_checkout_id: String? = terminal_checkout_id

  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 39,
  )
  @JvmField
  val account_id: String? = account_id

  /**
   * The buyer's email address, if available.
   */
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 40,
  )
  @JvmField
  val buyer_email_address: String? = buyer_email_address

  /**
   * The buyer's billing address, if available.
   */
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 41,
  )
  @JvmField
  val billing_address: Address? = billing_address

  // Marked redacted = true with no doc comment of its own. redact() sets it to null, the same as
  // the other three redacted fields.
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 42,
  )
  @JvmField
  val shipping_address: Address? = shipping_address

  /**
   * An optional note to associate with the payment.
   */
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 43,
  )
  @JvmField
  val note: String? = note

  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 44,
  )
  @JvmField
  val statement_description_identifier: String? = statement_description_identifier

  // Repeated strings cannot be packed. Each element is written as its own tag-38 record, keeping
  // duplicates and order, and an empty list writes nothing.
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 45,
  )
  @JvmField
  val capabilities: List<String> = immutableCopyOf("capabilities", capabilities)

  /**
   * Capabilities that were disabled when creating this payment.
   */
  @field:WireField(
    tag = 58,
    adapter = "com.squareup.protos.connect.v2.CapabilitiesList#ADAPTER",
    schemaIndex = 46,
  )
  @JvmField
  val disabled_capabilities: CapabilitiesList? = disabled_capabilities

  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 47,
  )
  @JvmField
  val receipt_number: String? = receipt_number

  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 48,
  )
  @JvmField
  val receipt_url: String? = receipt_url

  /**
   * The refund policy for this payment.
   */
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.protos.connect.v2.RefundPolicy#ADAPTER",
    schemaIndex = 49,
  )
  @JvmField
  val refund_policy: RefundPolicy? = refund_policy

  @field:WireField(
    tag = 50,
    adapter = "com.squareup.protos.connect.v2.RecurringPaymentDetails#ADAPTER",
    schemaIndex = 50,
  )
  @JvmField
  val recurring_details: RecurringPaymentDetails? = recurring_details

  @field:WireField(
    tag = 63,
    adapter = "com.squareup.protos.connect.v2.IssuerInstallmentDetails#ADAPTER",
    schemaIndex = 51,
  )
  @JvmField
  val issuer_installment_details: IssuerInstallmentDetails? = issuer_installment_details

  /**
   * Details of the device associated with this payment.
   */
  @field:WireField(
    tag = 51,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 52,
  )
  @JvmField
  val device_details: DeviceDetails? = device_details

  /**
   * Information about what application created the payment.
   */
  @field:WireField(
    tag = 53,
    adapter = "com.squareup.protos.connect.v2.ApplicationDetails#ADAPTER",
    schemaIndex = 53,
  )
  @JvmField
  val application_details: ApplicationDetails? = application_details

  /**
   * Details of the foreign exchange conversion used in this payment.
   */
  @field:WireField(
    tag = 55,
    adapter = "com.squareup.protos.connect.v2.ForeignExchange#ADAPTER",
    schemaIndex = 54,
  )
  @JvmField
  val foreign_exchange: ForeignExchange? = foreign_exchange

  @field:WireField(
    tag = 59,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 55,
  )
  @JvmField
  val proposal_id: String? = proposal_id

  /**
   * If true, the payment was an offline payment.
   */
  @field:WireField(
    tag = 64,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 56,
  )
  @JvmField
  val is_offline_payment: Boolean? = is_offline_payment

  @field:WireField(
    tag = 67,
    adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
    schemaIndex = 57,
  )
  @JvmField
  val offline_payment_details: OfflinePaymentDetails? = offline_payment_details

  /**
   * If set, marks this payment as a test payment.
   */
  @field:WireField(
    tag = 62,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 58,
  )
  @JvmField
  val is_test_payment: Boolean? = is_test_payment

  /**
   * Additional metadata about the super_pos system that handled the payment.
   */
  @field:WireField(
    tag = 68,
    adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
    schemaIndex = 59,
  )
  @JvmField
  val super_pos_metadata: SuperPosMetadata? = super_pos_metadata

  // Tag 1000 gives key (1000 << 3) | 2 = 8002, a two-byte varint. For example, "v1" encodes as 2 +
  // 1 + 2 = 5 bytes.
  @field:WireField(
    tag = 1000,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 60,
  )
  @JvmField
  val version_token: String? = version_token

  // Tag 1010 gives key 8080, also two bytes. A version of 5 costs 3 bytes in total. A version of
  // -1 costs 12, because INT64 writes negative numbers as ten-byte varints.
  @field:WireField(
    tag = 1010,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 61,
  )
  @JvmField
  val version: Long? = version

  // Declared after every other field but given schemaIndex 10. A new field needs a tag and a
  // schemaIndex not used by any field here.
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
    schemaIndex = 10,
    label = Label.REPEATED,
  )
  @JvmField
  val processing_fee: List<ProcessingFee> = immutableCopyOf("processing_fee", processing_fee)

  @field:WireField(
    tag = 36,
    adapter = "com.squareup.protos.connect.v2.AppProcessingFee#ADAPTER",
    schemaIndex = 11,
    label = Label.REPEATED,
  )
  @JvmField
  val app_processing_fee: List<AppProcessingFee> = immutableCopyOf("app_processing_fee", app_processing_fee)

  // Copies every field reference into a fresh Builder. The lists handed over are the message's
  // own, so Builder code should assign new lists rather than change these in place.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.created_at = created_at
    builder.updated_at = updated_at
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.tax_money = tax_money
    builder.total_money = total_money
    builder.app_fee_money = app_fee_money
    builder.approved_money = approved_money
    builder.payment_fees_spec = payment_fees_spec
    builder.refunded_money = refunded_money
    builder.status = status
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.delayed_until = delayed_until
    builder.source_type = source_type
    builder.card_details = card_details
    builder.balance_details = balance_details
    builder.cash_details = cash_details
    builder.bank_account_details = bank_account_details
    builder.electronic_money_details = electronic_money_details
    builder.external_details = external_details
    builder.wallet_details = wallet_details
    builder.buy_now_pay_later_details = buy_now_pay_later_details
    builder.square_account_details = square_account_details
    builder.healthcare_details = healthcare_details
    builder.trusted_partner_details = trusted_partner_details
    builder.location_id = location_id
    builder.order_id = order_id
    builder.reference_id = reference_id
    builder.customer_id = customer_id
    builder.employee_id = employee_id
    builder.team_member_id = team_member_id
    builder.refund_ids = refund_ids
    builder.dispute_ids = dispute_ids
    builder.risk_evaluation = risk_evaluation
    builder.terminal_checkout_id = terminal_checkout_id
    builder.account_id = account_id
    builder.buyer_email_address = buyer_email_address
    builder.billing_address = billing_address
    builder.shipping_address = shipping_address
    builder.note = note
    builder.statement_description_identifier = statement_description_identifier
    builder.capabilities = capabilities
    builder.disabled_capabilities = disabled_capabilities
    builder.receipt_number = receipt_number
    builder.receipt_url = receipt_url
    builder.refund_policy = refund_policy
    builder.recurring_details = recurring_details
    builder.issuer_installment_details = issuer_installment_details
    builder.device_details = device_details
    builder.application_details = application_details
    builder.foreign_exchange = foreign_exchange
    builder.proposal_id = proposal_id
    builder.is_offline_payment = is_offline_payment
    builder.offline_payment_details = offline_payment_details
    builder.is_test_payment = is_test_payment
    builder.super_pos_metadata = super_pos_metadata
    builder.version_token = version_token
    builder.version = version
    builder.processing_fee = processing_fee
    builder.app_processing_fee = app_processing_fee
    // Without this, newBuilder().build() would drop tags that only a newer schema knows.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Mutable counterpart of Payment, with plain fields and no locking. No field is required, so
  // build() succeeds with nothing set and yields an empty Payment.
  class Builder : Message.Builder<Payment, Builder>() {
    @JvmField var id: String? = null
    @JvmField var created_at: String? = null
    @JvmField var updated_at: String? = null
    @JvmField var amount_money: Money? = null
    @JvmField var tip_money: Money? = null
    @JvmField var tax_money: Money? = null
    @JvmField var total_money: Money? = null
    @JvmField var app_fee_money: Money? = null
    @JvmField var approved_money: Money? = null
    @JvmField var payment_fees_spec: PaymentFeesSpec? = null
    /**
     * build() passes these lists to the constructor, which stores them through immutableCopyOf.
     * The built message therefore does not share a list the Builder can still change.
     */
    @JvmField var processing_fee: List<ProcessingFee> = emptyList()
    @JvmField var app_processing_fee: List<AppProcessingFee> = emptyList()
    @JvmField var refunded_money: Money? = null
    @JvmField var status: String? = null
    @JvmField var delay_duration: String? = null
    @JvmField var delay_action: String? = null
    @JvmField var delayed_until: String? = null
    @JvmField var source_type: String? = null
    @JvmField var card_details: CardPaymentDetails? = null
    @JvmField var balance_details: BalancePaymentDetails? = null
    @JvmField var cash_details: CashPaymentDetails? = null
    @JvmField var bank_account_details: BankAccountPaymentDetails? = null
    @JvmField var electronic_money_details: ElectronicMoneyDetails? = null
    @JvmField var external_details: ExternalPaymentDetails? = null
    @JvmField var wallet_details: DigitalWalletDetails? = null
    @JvmField var buy_now_pay_later_details: BuyNowPayLaterDetails? = null
    @JvmField var square_account_details: SquareAccountDetails? = null
    @JvmField var healthcare_details: HealthcareDetails? = null
    @JvmField var trusted_partner_details: TrustedPartnerDetails? = null
    @JvmField var location_id: String? = null
    @JvmField var order_id: String? = null
    @JvmField var reference_id: String? = null
    @JvmField var customer_id: String? = null
    @JvmField var employee_id: String? = null
    @JvmField var team_member_id: String? = null
    @JvmField var refund_ids: List<String> = emptyList()
    @JvmField var dispute_ids: List<String> = emptyList()
    @JvmField var risk_evaluation: RiskEvaluation? = null
    @JvmField var terminal_checkout_id: String? = null
    @JvmField var account_id: String? = null
    @JvmField var buyer_email_address: String? = null
    @JvmField var billing_address: Address? = null
    @JvmField var shipping_address: Address? = null
    @JvmField var note: String? = null
    @JvmField var statement_description_identifier: String? = null
    @JvmField var capabilities: List<String> = emptyList()
    @JvmField var disabled_capabilities: CapabilitiesList? = null
    @JvmField var receipt_number: String? = null
    @JvmField var receipt_url: String? = null
    @JvmField var refund_policy: RefundPolicy? = null
    @JvmField var recurring_details: RecurringPaymentDetails? = null
    @JvmField var issuer_installment_details: IssuerInstallmentDetails? = null
    @JvmField var device_details: DeviceDetails? = null
    @JvmField var application_details: ApplicationDetails? = null
    @JvmField var foreign_exchange: ForeignExchange? = null
    @JvmField var proposal_id: String? = null
    @JvmField var is_offline_payment: Boolean? = null
    @JvmField var offline_payment_details: OfflinePaymentDetails? = null
    @JvmField var is_test_payment: Boolean? = null
    @JvmField var super_pos_metadata: SuperPosMetadata? = null
    @JvmField var version_token: String? = null
    @JvmField var version: Long? = null

    /**
     * No validation happens here. unknownFields come from buildUnknownFields(), which collects
     * whatever was added through addUnknownFields.
     */
    override fun build(): Payment = Payment(
      id = id,
      created_at = created_at,
      updated_at = updated_at,
      amount_money = amount_money,
      tip_money = tip_money,
      tax_money = tax_money,
      total_money = total_money,
      app_fee_money = app_fee_money,
      approved_money = approved_money,
      payment_fees_spec = payment_fees_spec,
      processing_fee = processing_fee,
      app_processing_fee = app_processing_fee,
      refunded_money = refunded_money,
      status = status,
      delay_duration = delay_duration,
      delay_action = delay_action,
      delayed_until = delayed_until,
      source_type = source_type,
      card_details = card_details,
      balance_details = balance_details,
      cash_details = cash_details,
      bank_account_details = bank_account_details,
      electronic_money_details = electronic_money_details,
      external_details = external_details,
      wallet_details = wallet_details,
      buy_now_pay_later_details = buy_now_pay_later_details,
      square_account_details = square_account_details,
      healthcare_details = healthcare_details,
      trusted_partner_details = trusted_partner_details,
      location_id = location_id,
      order_id = order_id,
      reference_id = reference_id,
      customer_id = customer_id,
      employee_id = employee_id,
      team_member_id = team_member_id,
      refund_ids = refund_ids,
      dispute_ids = dispute_ids,
      risk_evaluation = risk_evaluation,
      terminal_checkout_id = terminal_checkout_id,
      account_id = account_id,
      buyer_email_address = buyer_email_address,
      billing_address = billing_address,
      shipping_address = shipping_address,
      note = note,
      statement_description_identifier = statement_description_identifier,
      capabilities = capabilities,
      disabled_capabilities = disabled_capabilities,
      receipt_number = receipt_number,
      receipt_url = receipt_url,
      refund_policy = refund_policy,
      recurring_details = recurring_details,
      issuer_installment_details = issuer_installment_details,
      device_details = device_details,
      application_details = application_details,
      foreign_exchange = foreign_exchange,
      proposal_id = proposal_id,
      is_offline_payment = is_offline_payment,
      offline_payment_details = offline_payment_details,
      is_test_payment = is_test_payment,
      super_pos_metadata = super_pos_metadata,
      version_token = version_token,
      version = version,
      unknownFields = buildUnknownFields(),
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because Payment is carried as a length-prefixed record when nested. The
     * type URL names it when packed into google.protobuf.Any. The identity is null, so only null
     * counts as absent. The file name records which .proto declared it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Payment> = object : ProtoAdapter<Payment>(
      FieldEncoding.LENGTH_DELIMITED, 
      Payment::class, 
      "type.googleapis.com/connect.v2.Payment", 
      Syntax.PROTO_3, 
      null, 
      "connect_v2_payments.proto"
    ) {
      // Must count exactly what encode writes. When Payment is nested, the writer uses this value
      // as the length prefix, so a field counted here but not written, or written but not counted,
      // corrupts every byte after it.
      override fun encodedSize(value: Payment): Int {
        // Unknown fields count at their raw length because encode copies them out verbatim.
        var size = value.unknownFields.size
        // Only null adds nothing. An empty id still costs 2 bytes, one key byte and one zero
        // length byte.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(5, value.tip_money)
        size += Money.ADAPTER.encodedSizeWithTag(26, value.tax_money)
        size += Money.ADAPTER.encodedSizeWithTag(32, value.total_money)
        size += Money.ADAPTER.encodedSizeWithTag(6, value.app_fee_money)
        size += Money.ADAPTER.encodedSizeWithTag(35, value.approved_money)
        size += PaymentFeesSpec.ADAPTER.encodedSizeWithTag(33, value.payment_fees_spec)
        size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(25, value.processing_fee)
        size += AppProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(36, value.app_processing_fee)
        size += Money.ADAPTER.encodedSizeWithTag(7, value.refunded_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(43, value.delay_action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.delayed_until)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.source_type)
        size += CardPaymentDetails.ADAPTER.encodedSizeWithTag(12, value.card_details)
        size += BalancePaymentDetails.ADAPTER.encodedSizeWithTag(14, value.balance_details)
        size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(39, value.cash_details)
        size += BankAccountPaymentDetails.ADAPTER.encodedSizeWithTag(49, value.bank_account_details)
        size += ElectronicMoneyDetails.ADAPTER.encodedSizeWithTag(65, value.electronic_money_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(40, value.external_details)
        size += DigitalWalletDetails.ADAPTER.encodedSizeWithTag(48, value.wallet_details)
        size += BuyNowPayLaterDetails.ADAPTER.encodedSizeWithTag(54, value.buy_now_pay_later_details)
        size += SquareAccountDetails.ADAPTER.encodedSizeWithTag(56, value.square_account_details)
        size += HealthcareDetails.ADAPTER.encodedSizeWithTag(60, value.healthcare_details)
        size += TrustedPartnerDetails.ADAPTER.encodedSizeWithTag(69, value.trusted_partner_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.employee_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(52, value.team_member_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.refund_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.dispute_ids)
        size += RiskEvaluation.ADAPTER.encodedSizeWithTag(21, value.risk_evaluation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.terminal_checkout_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.buyer_email_address)
        size += Address.ADAPTER.encodedSizeWithTag(28, value.billing_address)
        size += Address.ADAPTER.encodedSizeWithTag(29, value.shipping_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.statement_description_identifier)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(38, value.capabilities)
        size += CapabilitiesList.ADAPTER.encodedSizeWithTag(58, value.disabled_capabilities)
        size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.receipt_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(42, value.receipt_url)
        size += RefundPolicy.ADAPTER.encodedSizeWithTag(45, value.refund_policy)
        size += RecurringPaymentDetails.ADAPTER.encodedSizeWithTag(50, value.recurring_details)
        size += IssuerInstallmentDetails.ADAPTER.encodedSizeWithTag(63, value.issuer_installment_details)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(51, value.device_details)
        size += ApplicationDetails.ADAPTER.encodedSizeWithTag(53, value.application_details)
        size += ForeignExchange.ADAPTER.encodedSizeWithTag(55, value.foreign_exchange)
        size += ProtoAdapter.STRING.encodedSizeWithTag(59, value.proposal_id)
        // Only null is skipped, so false is still written. Tag 64 gives key 512, two bytes, plus
        // one value byte: 3 bytes whenever the field is non-null.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(64, value.is_offline_payment)
        size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(67, value.offline_payment_details)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(62, value.is_test_payment)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(68, value.super_pos_metadata)
        size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.version_token)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1010, value.version)
        return size
      }

      // Writes fields in schemaIndex order, not tag order, which protobuf readers accept. Null
      // singular fields and empty lists write nothing. The field list and tags must match
      // encodedSize above and decode below.
      override fun encode(writer: ProtoWriter, value: Payment) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 26, value.tax_money)
        Money.ADAPTER.encodeWithTag(writer, 32, value.total_money)
        Money.ADAPTER.encodeWithTag(writer, 6, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 35, value.approved_money)
        PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 33, value.payment_fees_spec)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.processing_fee)
        AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.app_processing_fee)
        Money.ADAPTER.encodeWithTag(writer, 7, value.refunded_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 43, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 44, value.delayed_until)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_type)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 12, value.card_details)
        BalancePaymentDetails.ADAPTER.encodeWithTag(writer, 14, value.balance_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 39, value.cash_details)
        BankAccountPaymentDetails.ADAPTER.encodeWithTag(writer, 49, value.bank_account_details)
        ElectronicMoneyDetails.ADAPTER.encodeWithTag(writer, 65, value.electronic_money_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 40, value.external_details)
        DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 48, value.wallet_details)
        BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 54, value.buy_now_pay_later_details)
        SquareAccountDetails.ADAPTER.encodeWithTag(writer, 56, value.square_account_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 60, value.healthcare_details)
        TrustedPartnerDetails.ADAPTER.encodeWithTag(writer, 69, value.trusted_partner_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 52, value.team_member_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.refund_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.dispute_ids)
        RiskEvaluation.ADAPTER.encodeWithTag(writer, 21, value.risk_evaluation)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.buyer_email_address)
        Address.ADAPTER.encodeWithTag(writer, 28, value.billing_address)
        Address.ADAPTER.encodeWithTag(writer, 29, value.shipping_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.statement_description_identifier)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 38, value.capabilities)
        CapabilitiesList.ADAPTER.encodeWithTag(writer, 58, value.disabled_capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 41, value.receipt_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 42, value.receipt_url)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 45, value.refund_policy)
        RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 50, value.recurring_details)
        IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 63, value.issuer_installment_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 51, value.device_details)
        ApplicationDetails.ADAPTER.encodeWithTag(writer, 53, value.application_details)
        ForeignExchange.ADAPTER.encodeWithTag(writer, 55, value.foreign_exchange)
        ProtoAdapter.STRING.encodeWithTag(writer, 59, value.proposal_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.is_offline_payment)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 67, value.offline_payment_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.is_test_payment)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.version_token)
        ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
        // Unknown fields go last, after all known fields, as raw bytes with their original keys.
        writer.writeBytes(value.unknownFields)
      }

      // A singular field keeps the last value seen for its tag. This includes message fields,
      // which are replaced rather than merged. Repeated fields append in arrival order. Tags
      // missing from the input leave null or an empty list.
      override fun decode(reader: ProtoReader): Payment {
        var id: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var amount_money: Money? = null
        var tip_money: Money? = null
        var tax_money: Money? = null
        var total_money: Money? = null
        var app_fee_money: Money? = null
        var approved_money: Money? = null
        var payment_fees_spec: PaymentFeesSpec? = null
        // Collected in mutable lists while reading. The constructor then stores them through
        // immutableCopyOf.
        val processing_fee = mutableListOf<ProcessingFee>()
        val app_processing_fee = mutableListOf<AppProcessingFee>()
        var refunded_money: Money? = null
        var status: String? = null
        var delay_duration: String? = null
        var delay_action: String? = null
        var delayed_until: String? = null
        var source_type: String? = null
        var card_details: CardPaymentDetails? = null
        var balance_details: BalancePaymentDetails? = null
        var cash_details: CashPaymentDetails? = null
        var bank_account_details: BankAccountPaymentDetails? = null
        var electronic_money_details: ElectronicMoneyDetails? = null
        var external_details: ExternalPaymentDetails? = null
        var wallet_details: DigitalWalletDetails? = null
        var buy_now_pay_later_details: BuyNowPayLaterDetails? = null
        var square_account_details: SquareAccountDetails? = null
        var healthcare_details: HealthcareDetails? = null
        var trusted_partner_details: TrustedPartnerDetails? = null
        var location_id: String? = null
        var order_id: String? = null
        var reference_id: String? = null
        var customer_id: String? = null
        var employee_id: String? = null
        var team_member_id: String? = null
        val refund_ids = mutableListOf<String>()
        val dispute_ids = mutableListOf<String>()
        var risk_evaluation: RiskEvaluation? = null
        var terminal_checkout_id: String? = null
        var account_id: String? = null
        var buyer_email_address: String? = null
        var billing_address: Address? = null
        var shipping_address: Address? = null
        var note: String? = null
        var statement_description_identifier: String? = null
        val capabilities = mutableListOf<String>()
        var disabled_capabilities: CapabilitiesList? = null
        var receipt_number: String? = null
        var receipt_url: String? = null
        var refund_policy: RefundPolicy? = null
        var recurring_details: RecurringPaymentDetails? = null
        var issuer_installment_details: IssuerInstallmentDetails? = null
        var device_details: DeviceDetails? = null
        var application_details: ApplicationDetails? = null
        var foreign_exchange: ForeignExchange? = null
        var proposal_id: String? = null
        var is_offline_payment: Boolean? = null
        var offline_payment_details: OfflinePaymentDetails? = null
        var is_test_payment: Boolean? = null
        var super_pos_metadata: SuperPosMetadata? = null
        var version_token: String? = null
        var version: Long? = null
        // Tags not known to this schema are kept as unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> created_at = ProtoAdapter.STRING.decode(reader)
            3 -> updated_at = ProtoAdapter.STRING.decode(reader)
            4 -> amount_money = Money.ADAPTER.decode(reader)
            5 -> tip_money = Money.ADAPTER.decode(reader)
            26 -> tax_money = Money.ADAPTER.decode(reader)
            32 -> total_money = Money.ADAPTER.decode(reader)
            6 -> app_fee_money = Money.ADAPTER.decode(reader)
            35 -> approved_money = Money.ADAPTER.decode(reader)
            33 -> payment_fees_spec = PaymentFeesSpec.ADAPTER.decode(reader)
            // Each tag-25 record adds one ProcessingFee. Records may be interleaved with other
            // tags and still collect in arrival order.
            25 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
            36 -> app_processing_fee.add(AppProcessingFee.ADAPTER.decode(reader))
            7 -> refunded_money = Money.ADAPTER.decode(reader)
            8 -> status = ProtoAdapter.STRING.decode(reader)
            9 -> delay_duration = ProtoAdapter.STRING.decode(reader)
            43 -> delay_action = ProtoAdapter.STRING.decode(reader)
            44 -> delayed_until = ProtoAdapter.STRING.decode(reader)
            11 -> source_type = ProtoAdapter.STRING.decode(reader)
            12 -> card_details = CardPaymentDetails.ADAPTER.decode(reader)
            14 -> balance_details = BalancePaymentDetails.ADAPTER.decode(reader)
            39 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
            49 -> bank_account_details = BankAccountPaymentDetails.ADAPTER.decode(reader)
            65 -> electronic_money_details = ElectronicMoneyDetails.ADAPTER.decode(reader)
            40 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
            48 -> wallet_details = DigitalWalletDetails.ADAPTER.decode(reader)
            54 -> buy_now_pay_later_details = BuyNowPayLaterDetails.ADAPTER.decode(reader)
            56 -> square_account_details = SquareAccountDetails.ADAPTER.decode(reader)
            60 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
            69 -> trusted_partner_details = TrustedPartnerDetails.ADAPTER.decode(reader)
            15 -> location_id = ProtoAdapter.STRING.decode(reader)
            16 -> order_id = ProtoAdapter.STRING.decode(reader)
            17 -> reference_id = ProtoAdapter.STRING.decode(reader)
            31 -> customer_id = ProtoAdapter.STRING.decode(reader)
            37 -> employee_id = ProtoAdapter.STRING.decode(reader)
            52 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-18 record adds one id. Duplicates are kept and nothing is sorted.
            18 -> refund_ids.add(ProtoAdapter.STRING.decode(reader))
            19 -> dispute_ids.add(ProtoAdapter.STRING.decode(reader))
            21 -> risk_evaluation = RiskEvaluation.ADAPTER.decode(reader)
            23 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            24 -> account_id = ProtoAdapter.STRING.decode(reader)
            27 -> buyer_email_address = ProtoAdapter.STRING.decode(reader)
            28 -> billing_address = Address.ADAPTER.decode(reader)
            29 -> shipping_address = Address.ADAPTER.decode(reader)
            30 -> note = ProtoAdapter.STRING.decode(reader)
            34 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
            38 -> capabilities.add(ProtoAdapter.STRING.decode(reader))
            58 -> disabled_capabilities = CapabilitiesList.ADAPTER.decode(reader)
            41 -> receipt_number = ProtoAdapter.STRING.decode(reader)
            42 -> receipt_url = ProtoAdapter.STRING.decode(reader)
            45 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
            50 -> recurring_details = RecurringPaymentDetails.ADAPTER.decode(reader)
            63 -> issuer_installment_details = IssuerInstallmentDetails.ADAPTER.decode(reader)
            51 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            53 -> application_details = ApplicationDetails.ADAPTER.decode(reader)
            55 -> foreign_exchange = ForeignExchange.ADAPTER.decode(reader)
            59 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            64 -> is_offline_payment = ProtoAdapter.BOOL.decode(reader)
            67 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
            62 -> is_test_payment = ProtoAdapter.BOOL.decode(reader)
            68 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
            1000 -> version_token = ProtoAdapter.STRING.decode(reader)
            1010 -> version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknownFields returned by forEachTag go into the message, so a later encode writes
        // them back unchanged.
        return Payment(
          id = id,
          created_at = created_at,
          updated_at = updated_at,
          amount_money = amount_money,
          tip_money = tip_money,
          tax_money = tax_money,
          total_money = total_money,
          app_fee_money = app_fee_money,
          approved_money = approved_money,
          payment_fees_spec = payment_fees_spec,
          processing_fee = processing_fee,
          app_processing_fee = app_processing_fee,
          refunded_money = refunded_money,
          status = status,
          delay_duration = delay_duration,
          delay_action = delay_action,
          delayed_until = delayed_until,
          source_type = source_type,
          card_details = card_details,
          balance_details = balance_details,
          cash_details = cash_details,
          bank_account_details = bank_account_details,
          electronic_money_details = electronic_money_details,
          external_details = external_details,
          wallet_details = wallet_details,
          buy_now_pay_later_details = buy_now_pay_later_details,
          square_account_details = square_account_details,
          healthcare_details = healthcare_details,
          trusted_partner_details = trusted_partner_details,
          location_id = location_id,
          order_id = order_id,
          reference_id = reference_id,
          customer_id = customer_id,
          employee_id = employee_id,
          team_member_id = team_member_id,
          refund_ids = refund_ids,
          dispute_ids = dispute_ids,
          risk_evaluation = risk_evaluation,
          terminal_checkout_id = terminal_checkout_id,
          account_id = account_id,
          buyer_email_address = buyer_email_address,
          billing_address = billing_address,
          shipping_address = shipping_address,
          note = note,
          statement_description_identifier = statement_description_identifier,
          capabilities = capabilities,
          disabled_capabilities = disabled_capabilities,
          receipt_number = receipt_number,
          receipt_url = receipt_url,
          refund_policy = refund_policy,
          recurring_details = recurring_details,
          issuer_installment_details = issuer_installment_details,
          device_details = device_details,
          application_details = application_details,
          foreign_exchange = foreign_exchange,
          proposal_id = proposal_id,
          is_offline_payment = is_offline_payment,
          offline_payment_details = offline_payment_details,
          is_test_payment = is_test_payment,
          super_pos_metadata = super_pos_metadata,
          version_token = version_token,
          version = version,
          unknownFields = unknownFields,
        )
      }

      // Clears the redacted fields and redacts every nested message.
      override fun redact(value: Payment): Payment {
        // Starts from a full copy. Every field not reassigned below passes through unchanged,
        // including the ids, status, receipt_url and the string lists.
        val builder = value.newBuilder()
        // A nested message goes through its own adapter's redact, which handles that type's
        // redacted fields. A null field stays null.
        builder.amount_money = value.amount_money?.let(Money.ADAPTER::redact)
        builder.tip_money = value.tip_money?.let(Money.ADAPTER::redact)
        builder.tax_money = value.tax_money?.let(Money.ADAPTER::redact)
        builder.total_money = value.total_money?.let(Money.ADAPTER::redact)
        builder.app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact)
        builder.approved_money = value.approved_money?.let(Money.ADAPTER::redact)
        builder.payment_fees_spec = value.payment_fees_spec?.let(PaymentFeesSpec.ADAPTER::redact)
        // redactElements runs ProcessingFee.ADAPTER.redact on each element, keeping count and
        // order.
        builder.processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER)
        builder.app_processing_fee = value.app_processing_fee.redactElements(AppProcessingFee.ADAPTER)
        builder.refunded_money = value.refunded_money?.let(Money.ADAPTER::redact)
        builder.card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact)
        builder.balance_details = value.balance_details?.let(BalancePaymentDetails.ADAPTER::redact)
        builder.cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact)
        builder.bank_account_details = value.bank_account_details?.let(BankAccountPaymentDetails.ADAPTER::redact)
        builder.electronic_money_details = value.electronic_money_details?.let(ElectronicMoneyDetails.ADAPTER::redact)
        builder.external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact)
        builder.wallet_details = value.wallet_details?.let(DigitalWalletDetails.ADAPTER::redact)
        builder.buy_now_pay_later_details = value.buy_now_pay_later_details?.let(BuyNowPayLaterDetails.ADAPTER::redact)
        builder.square_account_details = value.square_account_details?.let(SquareAccountDetails.ADAPTER::redact)
        builder.healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact)
        builder.trusted_partner_details = value.trusted_partner_details?.let(TrustedPartnerDetails.ADAPTER::redact)
        builder.risk_evaluation = value.risk_evaluation?.let(RiskEvaluation.ADAPTER::redact)
        // These four are the fields marked redacted = true. They are dropped outright, not masked.
        builder.buyer_email_address = null
        builder.billing_address = null
        builder.shipping_address = null
        builder.note = null
        builder.disabled_capabilities = value.disabled_capabilities?.let(CapabilitiesList.ADAPTER::redact)
        builder.refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact)
        builder.recurring_details = value.recurring_details?.let(RecurringPaymentDetails.ADAPTER::redact)
        builder.issuer_installment_details = value.issuer_installment_details?.let(IssuerInstallmentDetails.ADAPTER::redact)
        builder.device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact)
        builder.application_details = value.application_details?.let(ApplicationDetails.ADAPTER::redact)
        builder.foreign_exchange = value.foreign_exchange?.let(ForeignExchange.ADAPTER::redact)
        builder.offline_payment_details = value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact)
        builder.super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact)
        // Unknown fields are dropped because their contents cannot be checked for redacted data.
        builder.clearUnknownFields()
        // Returns a new message; value itself is not changed.
        return builder.build()
      }
    }

    /**
     * Parceling goes through ADAPTER, so a Parcel carries the protobuf encoding. Tag changes that
     * break the wire format break parcels too.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Payment> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 so Java serialization does not depend on a computed class hash, which would
     * change whenever a field is added.
     */
    private const val serialVersionUID: Long = 0L
  }
}
