/*
 * Defines Payment, an immutable protobuf message, with its mutable Builder and its ProtoAdapter,
 * so payment data can move between Kotlin objects, protobuf bytes and Android parcels. Whether
 * built, decoded or copied, a Payment comes out of the constructor, where immutableCopyOf makes
 * the repeated fields read-only. ADAPTER.encodedSize and encode walk the fields in schemaIndex
 * order with hard-coded tags, and decode maps each tag it reads back to a field. redact runs a
 * message through newBuilder and build() to get a redacted copy. equals and hashCode cover every
 * field plus unknownFields, while toString prints only the fields that are set.
 */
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
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.`internal`.sanitize
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.checkElementsNotNull

// This file holds part of the Payment message class: some of its payment detail fields,
// plus the equality and hash code logic that compares every field.
// The members below are declared elsewhere in the class and are used by this part:
// These members of Payment are declared elsewhere in the class and are used here:
//   val buy_now_pay_later_details: BuyNowPayLaterDetails?
//   val square_account_details: SquareAccountDetails?
//   val healthcare_details: HealthcareDetails?
//   val trusted_partner_details: TrustedPartnerDetails?
//   val order_id: String?
//   val reference_id: String?
//   val customer_id: String?
//   val employee_id: String?
//   val team_member_id: String?
//   val risk_evaluation: RiskEvaluation?
//   val terminal_checkout_id: String?
//   val account_id: String?
//   val buyer_email_address: String?
//   val billing_address: Address?
//   val shipping_address: Address?
//   val note: String?
//   val statement_description_identifier: String?
//   val disabled_capabilities: CapabilitiesList?
//   val receipt_number: String?
//   val receipt_url: String?
//   val refund_policy: RefundPolicy?
//   val recurring_details: RecurringPaymentDetails?
//   val issuer_installment_details: IssuerInstallmentDetails?
//   val device_details: DeviceDetails?
//   val application_details: ApplicationDetails?
//   val foreign_exchange: ForeignExchange?
//   val proposal_id: String?
//   val is_offline_payment: Boolean?
//   val offline_payment_details: OfflinePaymentDetails?
//   val is_test_payment: Boolean?
//   val super_pos_metadata: SuperPosMetadata?
//   val version_token: String?
//   val version: Long?
//   val processing_fee: List<ProcessingFee>
//   val app_processing_fee: List<AppProcessingFee>
//   val refund_ids: List<String>
//   val dispute_ids: List<String>
//   val capabilities: List<String>
//   val ADAPTER: ProtoAdapter<Payment>
//   class Builder : Message.Builder<Payment, Payment.Builder>
/**
 * Immutable message for one payment. Every singular field is optional and null means absent.
 * Repeated fields are never null and default to empty. unknownFields holds the bytes of tags this
 * class does not know, so decoding and re-encoding keeps them. Constructor parameters follow
 * schemaIndex order. That is why processing_fee and app_processing_fee sit between
 * payment_fees_spec and refunded_money here, while their properties are declared last in the class
 * body.
 * A payment represents the receipt of money from a buyer to a seller.
 * Immutable Wire message. Each field's tag is its number on the wire. schemaIndex is its position
 * in declaration order, and the two do not line up: created_at has tag 2 and schemaIndex 1, while
 * tax_money has tag 26 and schemaIndex 5. unknownFields keeps bytes for tags this class does not
 * know, so a decode and re-encode round trip keeps them. List parameters default to empty lists,
 * never null.
 * Immutable Payment message. Each property's tag is its identity on the wire, so a tag must not
 * change or be reused. schemaIndex instead follows declaration order: tax_money is tag 26 at index
 * 5. Every field is nullable or a list defaulting to empty, so a Payment with nothing set is valid
 * and encodes to just its unknown fields. unknownFields holds the bytes of tags this class does
 * not declare.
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
  // Tag 1 with the STRING adapter makes id a length-delimited record: one key byte, since (1 << 3)
  // | 2 = 10 fits in a single varint byte, then a length and the UTF-8 bytes. For id = "abc",
  // encodedSize adds 1 + 1 + 3 = 5. ADAPTER below repeats each tag number by hand instead of
  // reading these annotations, so a tag changed here must also be changed in encodedSize, encode
  // and decode.
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  // @JvmField exposes id as a public final field with no getter, so ADAPTER, equals and Java
  // callers all read the stored reference directly. A null id means no value was given or tag 1
  // never appeared in the decoded input, and only null counts as absent.
  @JvmField
  val id: String? = id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  // created_at and updated_at are kept exactly as given or decoded. Nothing here parses or orders
  // them, and nothing checks one against the other. equals compares them as plain text.
  @JvmField
  val created_at: String? = created_at

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val updated_at: String? = updated_at

  // Nested message, read and written through Money's own adapter rather than as a scalar.
  // A nested message is written as its key, a length prefix, then the bytes from Money.ADAPTER.
  // Its size therefore also depends on that adapter's encodedSize.
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val amount_money: Money? = amount_money

  // Tag 5 still fits a one-byte key. Every tag from 1 to 15 does, while tags 16 to 2047 need two
  // key bytes, so each field below with a tag of 16 or more costs one extra byte per record in
  // encodedSize.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val tip_money: Money? = tip_money

  // The tag is 26 even though this field sits between tags 5 and 32. Tags must stay as they are,
  // because data already encoded is read back by tag number. Renumbering one to follow declaration
  // order would make old data decode into the wrong field.
  // Tag 26 sits between tags 5 and 32 because schemaIndex, not the tag, sets a field's place.
  // encode and encodedSize walk the fields in schemaIndex order.
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val tax_money: Money? = tax_money

  // Tag 32 gives the key (32 << 3) | 2 = 258, which is above 127 and so takes two varint bytes.
  // Its schemaIndex 6 makes encode write it before app_fee_money, even though that field has the
  // smaller tag 6.
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val total_money: Money? = total_money

  // The bytes encode produces are therefore not sorted by tag, since tags 26 and 32 go out before
  // tag 6. decode accepts any order, because it dispatches on each tag as it reads it and does not
  // expect a fixed sequence.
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
  // The Money fields approved_money, amount_money, tip_money, total_money and app_fee_money sit
  // side by side with no check between them. A Payment can hold any mix of them, including none,
  // and none is derived from another.
  @JvmField
  val approved_money: Money? = approved_money

  // The Builder marks payment_fees_spec deprecated, and its setter, newBuilder and build()
  // suppress that warning. The field is therefore still copied, encoded, decoded and redacted like
  // any other nested message.
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val payment_fees_spec: PaymentFeesSpec? = payment_fees_spec

  // refunded_money is a separate field from amount_money and is stored as given. This class does
  // not derive it from, or check it against, the other amounts.
  // schemaIndex jumps from 9 to 12 because 10 and 11 belong to processing_fee and
  // app_processing_fee, declared at the end of the class.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 12,
  )
  @JvmField
  val refunded_money: Money? = refunded_money

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
  )
  // status, like delay_action and source_type below, is an unchecked string. Any value read from
  // tag 8 is kept, and this class enforces no list of allowed values.
  @JvmField
  val status: String? = status

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  // delay_duration, delay_action and delayed_until are three separate strings. This class neither
  // derives delayed_until from the other two nor checks that the three agree.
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
  // Nothing here ties source_type to the detail fields that follow. card_details, cash_details,
  // wallet_details and the rest may all be set at once, or none of them, whatever source_type
  // holds.
  @JvmField
  val source_type: String? = source_type

  // Each detail field from here on is a nested message handled through its own type's ADAPTER. A
  // new field of this kind must be added to the constructor, this declaration list, newBuilder,
  // the Builder field, its setter, build(), encodedSize, encode, decode, redact, equals, hashCode,
  // toString and copy. Any place left out drops or ignores the field on that path.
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
  // balance_details is marked deprecated only on the Builder. The property here can still be read,
  // and redact still passes it through BalancePaymentDetails.ADAPTER.redact.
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
  // Tag 65 gives the key (65 << 3) | 2 = 522, which takes two bytes. A set
  // electronic_money_details therefore costs at least three bytes (two key bytes and one length
  // byte) even when its own encoding is empty.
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

  @field:WireField(
    tag = 69,
    adapter = "com.squareup.protos.connect.v2.TrustedPartnerDetails#ADAPTER",
    schemaIndex = 28,
  )
  // trusted_partner_details has tag 69, the largest tag below the version fields at 1000 and 1010.
  // Its schemaIndex 28 still puts it before location_id, which has tag 15.
  @JvmField
  val trusted_partner_details: TrustedPartnerDetails? = trusted_partner_details

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 29,
  )
  // Tag 15 is the last tag whose key fits in one byte. order_id, at tag 16, already needs two.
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
  // order_id, reference_id and customer_id are stored as given. This class does not check their
  // format or resolve them to other messages.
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
  // employee_id is deprecated on the Builder while team_member_id is not. They are independent
  // fields with separate tags, and nothing here copies one into the other.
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
  // A repeated string is written as one tag-18 record per element, never packed, and decode
  // appends the elements in the order they arrive. decode passes its own growing list to the
  // constructor, and immutableCopyOf stores a read-only copy, so decode's working list does not
  // remain part of the message.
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
  // An empty dispute_ids writes nothing. On the wire, an empty list and an absent field therefore
  // look the same, and decode always yields an empty list, never null.
  @JvmField
  val dispute_ids: List<String> = immutableCopyOf("dispute_ids", dispute_ids)

  @field:WireField(
    tag = 21,
    adapter = "com.squareup.protos.connect.v2.RiskEvaluation#ADAPTER",
    schemaIndex = 37,
  )
  // risk_evaluation is a nested message. redact passes it through RiskEvaluation.ADAPTER.redact
  // instead of clearing it.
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
  // account_id is a plain string under tag 24. It passes through redact unchanged, because redact
  // only clears the four fields marked redacted.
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
  // redacted = true takes effect in two hand-written places: redact sets this field to null, and
  // toString prints a marker in place of the value. encode, equals and hashCode still use the real
  // value.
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
  // Address is a nested message, but because the whole field is marked redacted, redact clears it
  // outright instead of passing it through Address.ADAPTER.redact.
  @JvmField
  val billing_address: Address? = billing_address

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
  // Reading value.note directly, encoding the message or parceling it still yields the text. Only
  // redact and toString hide it.
  @JvmField
  val note: String? = note

  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 44,
  )
  @JvmField
  val statement_description_identifier: String? = statement_description_identifier

  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 45,
  )
  // Each entry of capabilities is its own tag-38 record, and decode appends entries as they are
  // read, so order is kept and duplicates are allowed. WireField.Label.REPEATED here is the same
  // constant that the other lists write as Label.REPEATED.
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
  // disabled_capabilities is a nested CapabilitiesList, separate from the capabilities string list
  // above. Nothing here checks one against the other.
  @JvmField
  val disabled_capabilities: CapabilitiesList? = disabled_capabilities

  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 47,
  )
  // receipt_number and receipt_url are stored as given strings and pass through redact unchanged.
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
  // issuer_installment_details has tag 63 but schemaIndex 51. encode therefore writes it before
  // device_details, which has the smaller tag 51.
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
  // A Boolean? has three states here: null when tag 64 is absent, true, and false. A false value
  // is still written, as three bytes: two key bytes for (64 << 3) | 0 = 512 and one value byte,
  // because the adapter skips only null.
  @JvmField
  val is_offline_payment: Boolean? = is_offline_payment

  @field:WireField(
    tag = 67,
    adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
    schemaIndex = 57,
  )
  // offline_payment_details is independent of is_offline_payment, and either can be set without
  // the other.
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
  // is_test_payment has tag 62 but schemaIndex 58, so encode writes it after
  // offline_payment_details, which has tag 67.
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

  @field:WireField(
    tag = 1000,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 60,
  )
  // Tag 1000 gives the key (1000 << 3) | 2 = 8002, which needs two varint bytes. version_token =
  // "ab" therefore costs 2 + 1 + 2 = 5 bytes.
  @JvmField
  val version_token: String? = version_token

  @field:WireField(
    tag = 1010,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 61,
  )
  // version is a plain varint under tag 1010, whose key 8080 takes two bytes. version = 3 adds 2 +
  // 1 = 3 bytes, while any negative value takes ten value bytes because INT64 is not
  // zigzag-encoded. Long? keeps null apart from 0, so version = 0 is still written.
  @JvmField
  val version: Long? = version

  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
    schemaIndex = 10,
    label = Label.REPEATED,
  )
  // Each ProcessingFee is its own tag-25 record with a two-byte key. redact maps every element
  // through ProcessingFee.ADAPTER's redact, so the list keeps its length while each element is
  // redacted.
  @JvmField
  val processing_fee: List<ProcessingFee> = immutableCopyOf("processing_fee", processing_fee)

  @field:WireField(
    tag = 36,
    adapter = "com.squareup.protos.connect.v2.AppProcessingFee#ADAPTER",
    schemaIndex = 11,
    label = Label.REPEATED,
  )
  // app_processing_fee follows the same rules under tag 36 and schemaIndex 11, so encode writes it
  // straight after processing_fee.
  @JvmField
  val app_processing_fee: List<AppProcessingFee> = immutableCopyOf("app_processing_fee", app_processing_fee)

  // Copies every field and the unknown bytes into a fresh Builder, so build() on an untouched
  // builder carries every value back. Lists are handed over as the same references. The
  // suppression is needed because deprecated fields are read here.
  // Copy-and-modify goes through newBuilder() and then build(), so every constructor field has to
  // be carried over here. A field left out would be silently cleared on that round trip.
  // Copies every field reference into a fresh Builder. The lists handed over are the message's
  // own, so Builder code should assign new lists rather than change these in place.
  @Suppress("DEPRECATION")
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
    // Assigning the field directly bypasses the refund_ids setter and its checkElementsNotNull.
    // That check is not needed here, because the constructor's immutableCopyOf already rejected
    // null elements when this Payment was made.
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
    // redact depends on this step. Because newBuilder carries the unknown bytes over, redact must
    // call clearUnknownFields afterwards to keep them out of its result.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Mutable counterpart of Payment. Its fields are public through @JvmField, so Java code can
  // assign them directly. That path skips the checkElementsNotNull calls made by the list setters.
  // Mutable counterpart of Payment, with plain fields and no locking. No field is required, so
  // build() succeeds with nothing set and yields an empty Payment.
  class Builder : Message.Builder<Payment, Builder>() {
    /**
     * The field id and the method id(...) share a name. Kotlin code may assign builder.id directly
     * or call id(x), which returns the Builder so that calls can be chained.
     */
    @JvmField var id: String? = null
    @JvmField var created_at: String? = null
    @JvmField var updated_at: String? = null
    @JvmField var amount_money: Money? = null
    @JvmField var tip_money: Money? = null

    @Deprecated(message = "tax_money is deprecated")
    @JvmField var tax_money: Money? = null

    @JvmField var total_money: Money? = null
    @JvmField var app_fee_money: Money? = null
    @JvmField var approved_money: Money? = null

    @Deprecated(message = "payment_fees_spec is deprecated")
    @JvmField var payment_fees_spec: PaymentFeesSpec? = null

    /**
     * build() passes these lists to the constructor, which stores them through immutableCopyOf.
     * The built message therefore does not share a list the Builder can still change.
     * Lists default to empty, never null, matching the constructor's emptyList() defaults. build()
     * can therefore pass them on without a null check.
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

    @Deprecated(message = "balance_details is deprecated")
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

    @Deprecated(message = "employee_id is deprecated")
    @JvmField var employee_id: String? = null

    @JvmField var team_member_id: String? = null
    /**
     * Assigning this field directly stores the list as it is. A null element is caught only when
     * build() passes the list to the constructor, whose immutableCopyOf rejects it.
     */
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
    /**
     * version defaults to null, not 0. A builder that never sets it produces a Payment with no
     * tag-1010 record.
     */
    @JvmField var version: Long? = null

    /**
     * No validation happens here. unknownFields come from buildUnknownFields(), which collects
     * whatever was added through addUnknownFields.
     * buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
     * newBuilder copied in. Lists pass through as held, so a builder reused after build() shares
     * them with the Payment it built.
     */
    @Suppress("DEPRECATION")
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

    /**
     * Each scalar setter stores its argument and returns this, so calls chain, as in
     * Builder().id(x).version(3L).build(). Passing null clears the field.
     */
    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun created_at(created_at: String?): Builder {
      this.created_at = created_at
      return this
    }

    fun updated_at(updated_at: String?): Builder {
      this.updated_at = updated_at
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

    @Suppress("DEPRECATION")
    @Deprecated(message = "tax_money is deprecated")
    fun tax_money(tax_money: Money?): Builder {
      this.tax_money = tax_money
      return this
    }

    fun total_money(total_money: Money?): Builder {
      this.total_money = total_money
      return this
    }

    fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    fun approved_money(approved_money: Money?): Builder {
      this.approved_money = approved_money
      return this
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "payment_fees_spec is deprecated")
    fun payment_fees_spec(payment_fees_spec: PaymentFeesSpec?): Builder {
      this.payment_fees_spec = payment_fees_spec
      return this
    }

    /**
     * checkElementsNotNull throws on a null element before anything is stored, so a failed call
     * leaves the previous list in place. The list is then kept by reference until build() copies
     * it, so any changes the caller makes in between still reach the built Payment.
     */
    fun processing_fee(processing_fee: List<ProcessingFee>): Builder {
      checkElementsNotNull(processing_fee)
      this.processing_fee = processing_fee
      return this
    }

    /**
     * app_processing_fee is guarded the same way: the check runs first, and the list is stored
     * only if it passes.
     */
    fun app_processing_fee(app_processing_fee: List<AppProcessingFee>): Builder {
      checkElementsNotNull(app_processing_fee)
      this.app_processing_fee = app_processing_fee
      return this
    }

    fun refunded_money(refunded_money: Money?): Builder {
      this.refunded_money = refunded_money
      return this
    }

    fun status(status: String?): Builder {
      this.status = status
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

    fun delayed_until(delayed_until: String?): Builder {
      this.delayed_until = delayed_until
      return this
    }

    fun source_type(source_type: String?): Builder {
      this.source_type = source_type
      return this
    }

    fun card_details(card_details: CardPaymentDetails?): Builder {
      this.card_details = card_details
      return this
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "balance_details is deprecated")
    fun balance_details(balance_details: BalancePaymentDetails?): Builder {
      this.balance_details = balance_details
      return this
    }

    fun cash_details(cash_details: CashPaymentDetails?): Builder {
      this.cash_details = cash_details
      return this
    }

    fun bank_account_details(bank_account_details: BankAccountPaymentDetails?): Builder {
      this.bank_account_details = bank_account_details
      return this
    }

    fun electronic_money_details(electronic_money_details: ElectronicMoneyDetails?): Builder {
      this.electronic_money_details = electronic_money_details
      return this
    }

    fun external_details(external_details: ExternalPaymentDetails?): Builder {
      this.external_details = external_details
      return this
    }

    fun wallet_details(wallet_details: DigitalWalletDetails?): Builder {
      this.wallet_details = wallet_details
      return this
    }

    fun buy_now_pay_later_details(buy_now_pay_later_details: BuyNowPayLaterDetails?): Builder {
      this.buy_now_pay_later_details = buy_now_pay_later_details
      return this
    }

    fun square_account_details(square_account_details: SquareAccountDetails?): Builder {
      this.square_account_details = square_account_details
      return this
    }

    fun healthcare_details(healthcare_details: HealthcareDetails?): Builder {
      this.healthcare_details = healthcare_details
      return this
    }

    fun trusted_partner_details(trusted_partner_details: TrustedPartnerDetails?): Builder {
      this.trusted_partner_details = trusted_partner_details
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    fun reference_id(reference_id: String?): Builder {
      this.reference_id = reference_id
      return this
    }

    fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
      return this
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "employee_id is deprecated")
    fun employee_id(employee_id: String?): Builder {
      this.employee_id = employee_id
      return this
    }

    fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
      return this
    }

    /**
     * refund_ids, dispute_ids and capabilities use the same check-then-store pattern as the fee
     * lists.
     */
    fun refund_ids(refund_ids: List<String>): Builder {
      checkElementsNotNull(refund_ids)
      this.refund_ids = refund_ids
      return this
    }

    fun dispute_ids(dispute_ids: List<String>): Builder {
      checkElementsNotNull(dispute_ids)
      this.dispute_ids = dispute_ids
      return this
    }

    fun risk_evaluation(risk_evaluation: RiskEvaluation?): Builder {
      this.risk_evaluation = risk_evaluation
      return this
    }

    fun terminal_checkout_id(terminal_checkout_id: String?): Builder {
      this.terminal_checkout_id = terminal_checkout_id
      return this
    }

    fun account_id(account_id: String?): Builder {
      this.account_id = account_id
      return this
    }

    fun buyer_email_address(buyer_email_address: String?): Builder {
      this.buyer_email_address = buyer_email_address
      return this
    }

    fun billing_address(billing_address: Address?): Builder {
      this.billing_address = billing_address
      return this
    }

    fun shipping_address(shipping_address: Address?): Builder {
      this.shipping_address = shipping_address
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

    fun capabilities(capabilities: List<String>): Builder {
      checkElementsNotNull(capabilities)
      this.capabilities = capabilities
      return this
    }

    fun disabled_capabilities(disabled_capabilities: CapabilitiesList?): Builder {
      this.disabled_capabilities = disabled_capabilities
      return this
    }

    fun receipt_number(receipt_number: String?): Builder {
      this.receipt_number = receipt_number
      return this
    }

    fun receipt_url(receipt_url: String?): Builder {
      this.receipt_url = receipt_url
      return this
    }

    fun refund_policy(refund_policy: RefundPolicy?): Builder {
      this.refund_policy = refund_policy
      return this
    }

    fun recurring_details(recurring_details: RecurringPaymentDetails?): Builder {
      this.recurring_details = recurring_details
      return this
    }

    fun issuer_installment_details(
      issuer_installment_details: IssuerInstallmentDetails?,
    ): Builder {
      this.issuer_installment_details = issuer_installment_details
      return this
    }

    fun device_details(device_details: DeviceDetails?): Builder {
      this.device_details = device_details
      return this
    }

    fun application_details(application_details: ApplicationDetails?): Builder {
      this.application_details = application_details
      return this
    }

    fun foreign_exchange(foreign_exchange: ForeignExchange?): Builder {
      this.foreign_exchange = foreign_exchange
      return this
    }

    fun proposal_id(proposal_id: String?): Builder {
      this.proposal_id = proposal_id
      return this
    }

    fun is_offline_payment(is_offline_payment: Boolean?): Builder {
      this.is_offline_payment = is_offline_payment
      return this
    }

    fun offline_payment_details(
      offline_payment_details: OfflinePaymentDetails?,
    ): Builder {
      this.offline_payment_details = offline_payment_details
      return this
    }

    fun is_test_payment(is_test_payment: Boolean?): Builder {
      this.is_test_payment = is_test_payment
      return this
    }

    fun super_pos_metadata(super_pos_metadata: SuperPosMetadata?): Builder {
      this.super_pos_metadata = super_pos_metadata
      return this
    }

    fun version_token(version_token: String?): Builder {
      this.version_token = version_token
      return this
    }

    /**
     * Long? keeps null separate from 0: version(0L) leads to a tag-1010 record, while
     * version(null) leads to none.
     */
    fun version(version: Long?): Builder {
      this.version = version
      return this
    }
  }

  // The companion holds what Java sees as statics: ADAPTER, CREATOR and serialVersionUID. ADAPTER
  // is declared before CREATOR because CREATOR's initializer reads it, and companion properties
  // are initialised in the order they are written.
  companion object {
    /**
     * LENGTH_DELIMITED because Payment is carried as a length-prefixed record when nested. The
     * type URL names it when packed into google.protobuf.Any. The identity is null, so only null
     * counts as absent. The file name records which .proto declared it.
     * JvmField exposes ADAPTER as a static field, so Java callers and the WireField adapter
     * strings ("Payment#ADAPTER") can reach it without the Companion accessor.
     * LENGTH_DELIMITED because a Payment nested in another message is written as a length-prefixed
     * run of bytes. The type URL names this message when it is packed into google.protobuf.Any,
     * and PROTO_3 records the schema syntax.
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
      // Adds the size of the unknown bytes to each field's key, length prefix and payload, where
      // null singular fields and empty lists add zero. An empty Payment reports 0. This method
      // must match encode field for field, with the same tags and adapters. A nested Payment is
      // prefixed with this number, so a mismatch would make a reader misjudge where the Payment
      // ends.
      override fun encodedSize(value: Payment): Int {
        // Unknown bytes are counted as stored. They already include their own keys and lengths,
        // and encode appends them unchanged with writeBytes.
        var size = value.unknownFields.size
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
        // asRepeated adds one tag-25 record per element. Two fees whose encodings are 4 bytes each
        // add (2 + 1 + 4) * 2 = 14 bytes, with two key bytes and one length byte apiece.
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
        // Three refund ids of 5 bytes each add 3 * (2 + 1 + 5) = 24 bytes, since tag 18 needs a
        // two-byte key. An empty list adds 0.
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
        size += ProtoAdapter.BOOL.encodedSizeWithTag(64, value.is_offline_payment)
        size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(67, value.offline_payment_details)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(62, value.is_test_payment)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(68, value.super_pos_metadata)
        size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.version_token)
        // The sum only adds, so the order of these lines does not change the total. Keeping them
        // in the same order as encode makes a missing or mismatched field easy to spot.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1010, value.version)
        return size
      }

      // Writes each known field under its tag in schemaIndex order, then the unknown bytes last.
      // Re-encoding a decoded message therefore moves any unknown records to the end, even if they
      // arrived in the middle. Null fields and empty lists write nothing, and every call here
      // needs a twin in encodedSize with the same tag and adapter.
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
        // Each ProcessingFee is written as its own tag-25 record, in list order. decode's add
        // rebuilds the list in that same order.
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
        writer.writeBytes(value.unknownFields)
      }

      // Starts every singular field at null and every list empty, then forEachTag runs the when
      // block once for each record read. A singular field seen twice keeps the last value, because
      // each branch overwrites it; for a nested message the earlier one is replaced, not merged.
      // Repeated fields append, so tag-18 records separated by other fields still end up together
      // in refund_ids, in arrival order.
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
        // These lists are mutable while decoding and are passed straight to the constructor, whose
        // immutableCopyOf makes the read-only copies the Payment keeps.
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
            // Each branch must read exactly one value with the adapter that encode uses for the
            // same tag. A different adapter here would misread the record and the ones after it.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> created_at = ProtoAdapter.STRING.decode(reader)
            3 -> updated_at = ProtoAdapter.STRING.decode(reader)
            4 -> amount_money = Money.ADAPTER.decode(reader)
            5 -> tip_money = Money.ADAPTER.decode(reader)
            // Cases are listed in schemaIndex order, not tag order. when matches by value, so a
            // record with tag 26 reaches this branch wherever the case sits.
            26 -> tax_money = Money.ADAPTER.decode(reader)
            32 -> total_money = Money.ADAPTER.decode(reader)
            6 -> app_fee_money = Money.ADAPTER.decode(reader)
            35 -> approved_money = Money.ADAPTER.decode(reader)
            33 -> payment_fees_spec = PaymentFeesSpec.ADAPTER.decode(reader)
            // Each tag-25 record adds one element. Input with no tag-25 records decodes to an
            // empty processing_fee.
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
            // Tag 1010 is the last known tag. A record with a tag not listed here, such as 10 or
            // 13, falls to the else branch, where readUnknownField keeps it so forEachTag can
            // return it as unknownFields.
            1010 -> version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded values go through the public constructor, so a decoded Payment gets the same
        // list copying as one built by hand.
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
        // Starts from newBuilder, so every field not replaced below keeps its value. This includes
        // id, status, the id lists and the other strings. value itself is not modified, because
        // all changes go into the new builder.
        val builder = value.newBuilder()
        // ?.let leaves a null field null and passes a present Money to Money.ADAPTER.redact, whose
        // result replaces it.
        builder.amount_money = value.amount_money?.let(Money.ADAPTER::redact)
        builder.tip_money = value.tip_money?.let(Money.ADAPTER::redact)
        builder.tax_money = value.tax_money?.let(Money.ADAPTER::redact)
        builder.total_money = value.total_money?.let(Money.ADAPTER::redact)
        builder.app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact)
        builder.approved_money = value.approved_money?.let(Money.ADAPTER::redact)
        builder.payment_fees_spec = value.payment_fees_spec?.let(PaymentFeesSpec.ADAPTER::redact)
        // redactElements runs each element through ProcessingFee.ADAPTER's redact, giving a list
        // of the same length.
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
        // The four redacted fields are set to null instead of being redacted. A present address
        // becomes absent, so none of its contents appear in the result.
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
        // Unknown bytes cannot be redacted field by field, so they are dropped as a whole. A
        // Payment that carried a tag-10 record loses it here.
        builder.clearUnknownFields()
        // build() goes through the constructor, so the redacted lists are copied into read-only
        // lists like any others.
        return builder.build()
      }
    }

    /**
     * Parceling goes through ADAPTER, so a Parcel carries the protobuf encoding. Tag changes that
     * break the wire format break parcels too.
     * Android looks up a static field named CREATOR to rebuild a Parcelable. JvmField makes it a
     * real static field, and newCreator reuses ADAPTER, so a parcel holds the same protobuf bytes
     * that encode writes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Payment> = AndroidMessage.newCreator(ADAPTER)

    /**
     * serialVersionUID is the name Java serialization looks up for a class's version id, and here
     * it is fixed at 0.
     */
    private const val serialVersionUID: Long = 0L
  }

  // Checks identity first, then type, then unknownFields, then every field in schemaIndex order,
  // and returns false at the first difference. Lists compare by content and order, so refund_ids
  // [a, b] and [b, a] differ. Nested messages use their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Payment) return false
    // unknownFields is compared as a ByteString. A Payment decoded from bytes with an extra tag-10
    // record is unequal to one built with the same known fields, and so is one whose unknown
    // records appear in a different order.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (tax_money != other.tax_money) return false
    if (total_money != other.total_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (approved_money != other.approved_money) return false
    if (payment_fees_spec != other.payment_fees_spec) return false
    // Two processing_fee lists are equal only when they have the same length and each pair of
    // elements, taken in order, is equal.
    if (processing_fee != other.processing_fee) return false
    if (app_processing_fee != other.app_processing_fee) return false
    if (refunded_money != other.refunded_money) return false
    if (status != other.status) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (delayed_until != other.delayed_until) return false
    if (source_type != other.source_type) return false
    if (card_details != other.card_details) return false
    if (balance_details != other.balance_details) return false
    if (cash_details != other.cash_details) return false
    if (bank_account_details != other.bank_account_details) return false
    if (electronic_money_details != other.electronic_money_details) return false
    if (external_details != other.external_details) return false
    if (wallet_details != other.wallet_details) return false
    if (buy_now_pay_later_details != other.buy_now_pay_later_details) return false
    if (square_account_details != other.square_account_details) return false
    if (healthcare_details != other.healthcare_details) return false
    if (trusted_partner_details != other.trusted_partner_details) return false
    if (location_id != other.location_id) return false
    if (order_id != other.order_id) return false
    if (reference_id != other.reference_id) return false
    if (customer_id != other.customer_id) return false
    if (employee_id != other.employee_id) return false
    if (team_member_id != other.team_member_id) return false
    if (refund_ids != other.refund_ids) return false
    if (dispute_ids != other.dispute_ids) return false
    if (risk_evaluation != other.risk_evaluation) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    if (account_id != other.account_id) return false
    if (buyer_email_address != other.buyer_email_address) return false
    if (billing_address != other.billing_address) return false
    if (shipping_address != other.shipping_address) return false
    if (note != other.note) return false
    if (statement_description_identifier != other.statement_description_identifier) return false
    if (capabilities != other.capabilities) return false
    if (disabled_capabilities != other.disabled_capabilities) return false
    if (receipt_number != other.receipt_number) return false
    if (receipt_url != other.receipt_url) return false
    if (refund_policy != other.refund_policy) return false
    if (recurring_details != other.recurring_details) return false
    if (issuer_installment_details != other.issuer_installment_details) return false
    if (device_details != other.device_details) return false
    if (application_details != other.application_details) return false
    if (foreign_exchange != other.foreign_exchange) return false
    if (proposal_id != other.proposal_id) return false
    if (is_offline_payment != other.is_offline_payment) return false
    if (offline_payment_details != other.offline_payment_details) return false
    if (is_test_payment != other.is_test_payment) return false
    if (super_pos_metadata != other.super_pos_metadata) return false
    if (version_token != other.version_token) return false
    if (version != other.version) return false
    return true
  }

  // Caches the result in the hashCode field, where 0 means not yet computed, so the mix is built
  // once and reused. A Payment whose mix happens to come out as 0 is recomputed on every call and
  // gets the same answer each time. The fields and their order match equals, so equal payments
  // hash alike.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null, and Int
      // overflow wraps. For example, a running result of 2 and an id hash of 5 become 2 * 37 + 5 =
      // 79.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (updated_at?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (tax_money?.hashCode() ?: 0)
      result = result * 37 + (total_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (approved_money?.hashCode() ?: 0)
      result = result * 37 + (payment_fees_spec?.hashCode() ?: 0)
      // Lists add List.hashCode, which depends on every element and its order. By the List
      // contract an empty list hashes to 1, so an empty list still changes the result, where a
      // null singular field adds 0.
      result = result * 37 + processing_fee.hashCode()
      result = result * 37 + app_processing_fee.hashCode()
      result = result * 37 + (refunded_money?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      result = result * 37 + (delayed_until?.hashCode() ?: 0)
      result = result * 37 + (source_type?.hashCode() ?: 0)
      result = result * 37 + (card_details?.hashCode() ?: 0)
      result = result * 37 + (balance_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (bank_account_details?.hashCode() ?: 0)
      result = result * 37 + (electronic_money_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (wallet_details?.hashCode() ?: 0)
      result = result * 37 + (buy_now_pay_later_details?.hashCode() ?: 0)
      result = result * 37 + (square_account_details?.hashCode() ?: 0)
      result = result * 37 + (healthcare_details?.hashCode() ?: 0)
      result = result * 37 + (trusted_partner_details?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (employee_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + refund_ids.hashCode()
      result = result * 37 + dispute_ids.hashCode()
      result = result * 37 + (risk_evaluation?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      result = result * 37 + (account_id?.hashCode() ?: 0)
      result = result * 37 + (buyer_email_address?.hashCode() ?: 0)
      result = result * 37 + (billing_address?.hashCode() ?: 0)
      result = result * 37 + (shipping_address?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (statement_description_identifier?.hashCode() ?: 0)
      result = result * 37 + capabilities.hashCode()
      result = result * 37 + (disabled_capabilities?.hashCode() ?: 0)
      result = result * 37 + (receipt_number?.hashCode() ?: 0)
      result = result * 37 + (receipt_url?.hashCode() ?: 0)
      result = result * 37 + (refund_policy?.hashCode() ?: 0)
      result = result * 37 + (recurring_details?.hashCode() ?: 0)
      result = result * 37 + (issuer_installment_details?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (application_details?.hashCode() ?: 0)
      result = result * 37 + (foreign_exchange?.hashCode() ?: 0)
      result = result * 37 + (proposal_id?.hashCode() ?: 0)
      result = result * 37 + (is_offline_payment?.hashCode() ?: 0)
      result = result * 37 + (offline_payment_details?.hashCode() ?: 0)
      result = result * 37 + (is_test_payment?.hashCode() ?: 0)
      result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
      result = result * 37 + (version_token?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      // The field is written only once the full mix is done, so a reader sees either 0 or the
      // finished value. Two calls that race here compute the same number.
      hashCode = result
    }
    return result
  }

  // Prints only fields that are set, skipping null singular fields and empty lists. A Payment with
  // only is_test_payment = true and version = 3 prints Payment{is_test_payment=true, version=3},
  // and an empty one prints Payment{}. unknownFields never appear.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to each string and string list. Boolean, Long and nested-message fields
    // are printed as they are, with nested messages using their own toString.
    if (id != null) result += """id=${sanitize(id)}"""
    if (created_at != null) result += """created_at=${sanitize(created_at)}"""
    if (updated_at != null) result += """updated_at=${sanitize(updated_at)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (tax_money != null) result += """tax_money=$tax_money"""
    if (total_money != null) result += """total_money=$total_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (approved_money != null) result += """approved_money=$approved_money"""
    if (payment_fees_spec != null) result += """payment_fees_spec=$payment_fees_spec"""
    if (processing_fee.isNotEmpty()) result += """processing_fee=$processing_fee"""
    if (app_processing_fee.isNotEmpty()) result += """app_processing_fee=$app_processing_fee"""
    if (refunded_money != null) result += """refunded_money=$refunded_money"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (delayed_until != null) result += """delayed_until=${sanitize(delayed_until)}"""
    if (source_type != null) result += """source_type=${sanitize(source_type)}"""
    if (card_details != null) result += """card_details=$card_details"""
    if (balance_details != null) result += """balance_details=$balance_details"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (bank_account_details != null) result += """bank_account_details=$bank_account_details"""
    if (electronic_money_details != null) result += """electronic_money_details=$electronic_money_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (wallet_details != null) result += """wallet_details=$wallet_details"""
    if (buy_now_pay_later_details != null) result += """buy_now_pay_later_details=$buy_now_pay_later_details"""
    if (square_account_details != null) result += """square_account_details=$square_account_details"""
    if (healthcare_details != null) result += """healthcare_details=$healthcare_details"""
    if (trusted_partner_details != null) result += """trusted_partner_details=$trusted_partner_details"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (employee_id != null) result += """employee_id=${sanitize(employee_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (refund_ids.isNotEmpty()) result += """refund_ids=${sanitize(refund_ids)}"""
    if (dispute_ids.isNotEmpty()) result += """dispute_ids=${sanitize(dispute_ids)}"""
    if (risk_evaluation != null) result += """risk_evaluation=$risk_evaluation"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (account_id != null) result += """account_id=${sanitize(account_id)}"""
    // The four redacted fields print only a marker, and only when they are set, so the output
    // still shows whether each of them is present.
    if (buyer_email_address != null) result += """buyer_email_address=██"""
    if (billing_address != null) result += """billing_address=██"""
    if (shipping_address != null) result += """shipping_address=██"""
    if (note != null) result += """note=██"""
    if (statement_description_identifier != null) result += """statement_description_identifier=${sanitize(statement_description_identifier)}"""
    if (capabilities.isNotEmpty()) result += """capabilities=${sanitize(capabilities)}"""
    if (disabled_capabilities != null) result += """disabled_capabilities=$disabled_capabilities"""
    if (receipt_number != null) result += """receipt_number=${sanitize(receipt_number)}"""
    if (receipt_url != null) result += """receipt_url=${sanitize(receipt_url)}"""
    if (refund_policy != null) result += """refund_policy=$refund_policy"""
    if (recurring_details != null) result += """recurring_details=$recurring_details"""
    if (issuer_installment_details != null) result += """issuer_installment_details=$issuer_installment_details"""
    if (device_details != null) result += """device_details=$device_details"""
    if (application_details != null) result += """application_details=$application_details"""
    if (foreign_exchange != null) result += """foreign_exchange=$foreign_exchange"""
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    if (is_offline_payment != null) result += """is_offline_payment=$is_offline_payment"""
    if (offline_payment_details != null) result += """offline_payment_details=$offline_payment_details"""
    if (is_test_payment != null) result += """is_test_payment=$is_test_payment"""
    if (super_pos_metadata != null) result += """super_pos_metadata=$super_pos_metadata"""
    if (version_token != null) result += """version_token=${sanitize(version_token)}"""
    if (version != null) result += """version=$version"""
    return result.joinToString(prefix = "Payment{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this message's current value, so copy(note = null) changes only
  // note. The result goes through the constructor, where list arguments are copied and checked,
  // and unknownFields carry over unless replaced. Unlike redact, copy does not touch nested
  // messages: they are passed on as the same references.
  fun copy(
    id: String? = this.id, created_at: String? = this.created_at, updated_at: String?
        = this.updated_at, amount_money: Money? = this.amount_money, tip_money: Money? = this.tip_money,
        tax_money: Money? = this.tax_money, total_money: Money? = this.total_money, app_fee_money: Money?
        = this.app_fee_money, approved_money: Money? = this.approved_money, payment_fees_spec: PaymentFeesSpec?
        = this.payment_fees_spec, processing_fee: List<ProcessingFee> = this.processing_fee, app_processing_fee:
        List<AppProcessingFee> = this.app_processing_fee, refunded_money: Money? = this.refunded_money, status: String?
        = this.status, delay_duration: String? = this.delay_duration, delay_action: String? = this.delay_action,
        delayed_until: String? = this.delayed_until, source_type: String? = this.source_type, card_details:
        CardPaymentDetails? = this.card_details, balance_details: BalancePaymentDetails? = this.balance_details,
        cash_details: CashPaymentDetails? = this.cash_details, bank_account_details: BankAccountPaymentDetails?
        = this.bank_account_details, electronic_money_details: ElectronicMoneyDetails? = this.electronic_money_details,
        external_details: ExternalPaymentDetails? = this.external_details, wallet_details: DigitalWalletDetails? =
        this.wallet_details, buy_now_pay_later_details: BuyNowPayLaterDetails? = this.buy_now_pay_later_details,
        square_account_details: SquareAccountDetails? = this.square_account_details, healthcare_details: HealthcareDetails?
        = this.healthcare_details, trusted_partner_details: TrustedPartnerDetails? = this.trusted_partner_details,
        location_id: String? = this.location_id, order_id: String? = this.order_id, reference_id: String? =
        this.reference_id, customer_id: String? = this.customer_id, employee_id: String? = this.employee_id,
        team_member_id: String? = this.team_member_id, refund_ids: List<String> = this.refund_ids, dispute_ids:
        List<String> = this.dispute_ids, risk_evaluation: RiskEvaluation? = this.risk_evaluation, terminal_checkout_id:
        String? = this.terminal_checkout_id, account_id: String? = this.account_id, buyer_email_address: String?
        = this.buyer_email_address, billing_address: Address? = this.billing_address, shipping_address: Address?
        = this.shipping_address, note: String? = this.note, statement_description_identifier: String? =
        this.statement_description_identifier, capabilities: List<String> = this.capabilities, disabled_capabilities:
        CapabilitiesList? = this.disabled_capabilities, receipt_number: String? = this.receipt_number, receipt_url:
        String? = this.receipt_url, refund_policy: RefundPolicy? = this.refund_policy, recurring_details:
        RecurringPaymentDetails? = this.recurring_details, issuer_installment_details: IssuerInstallmentDetails?
        = this.issuer_installment_details, device_details: DeviceDetails? = this.device_details, application_details:
        ApplicationDetails? = this.application_details, foreign_exchange: ForeignExchange? = this.foreign_exchange,
        proposal_id: String? = this.proposal_id, is_offline_payment: Boolean? = this.is_offline_payment,
        offline_payment_details: OfflinePaymentDetails? = this.offline_payment_details, is_test_payment: Boolean?
        = this.is_test_payment, super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata, version_token:
        String? = this.version_token, version: Long? = this.version, unknownFields: ByteString =
        this.unknownFields,
  ): Payment = Payment(id, created_at, updated_at, amount_money, tip_money, tax_money, total_money,
      app_fee_money, approved_money, payment_fees_spec, processing_fee, app_processing_fee,
      refunded_money, status, delay_duration, delay_action, delayed_until, source_type, card_details,
      balance_details, cash_details, bank_account_details, electronic_money_details,
      external_details, wallet_details, buy_now_pay_later_details, square_account_details,
      healthcare_details, trusted_partner_details, location_id, order_id, reference_id, customer_id,
      employee_id, team_member_id, refund_ids, dispute_ids, risk_evaluation, terminal_checkout_id,
      account_id, buyer_email_address, billing_address, shipping_address, note,
      statement_description_identifier, capabilities, disabled_capabilities, receipt_number,
      receipt_url, refund_policy, recurring_details, issuer_installment_details, device_details,
      application_details, foreign_exchange, proposal_id, is_offline_payment,
      offline_payment_details, is_test_payment, super_pos_metadata, version_token, version,
      unknownFields)
}
