package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A payment represents the receipt of money from a buyer to a seller.
 */
class Payment(
  /**
   * The payment ID.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  /**
   * Timestamp of when the payment was created.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val created_at: String? = null,
  /**
   * Timestamp of when the payment was last updated.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val updated_at: String? = null,
  /**
   * The base amount of money to collect.
   */
  @WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val amount_money: Money? = null,
  /**
   * Optional. The tip amount.
   */
  @WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val tip_money: Money? = null,
  /**
   * Optional. The cumulative tax amount.
   */
  @WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val tax_money: Money? = null,
  /**
   * Optional. The total amount of money.
   */
  @WireField(
    tag = 32,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val total_money: Money? = null,
  /**
   * The application fee amount.
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val app_fee_money: Money? = null,
  /**
   * Optional. The approved amount.
   */
  @WireField(
    tag = 35,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val approved_money: Money? = null,
  @WireField(
    tag = 33,
    adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val payment_fees_spec: PaymentFeesSpec? = null,
  /**
   * The amount refunded against the payment.
   */
  @WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 12,
  )
  @JvmField
  val refunded_money: Money? = null,
  /**
   * The status of the payment.
   */
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
  )
  @JvmField
  val status: String? = null,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  @JvmField
  val delay_duration: String? = null,
  @WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
  )
  @JvmField
  val delay_action: String? = null,
  @WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
  )
  @JvmField
  val delayed_until: String? = null,
  /**
   * Optional. The type of the payment source.
   */
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
  )
  @JvmField
  val source_type: String? = null,
  /**
   * Optional. Card payment details.
   */
  @WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
    schemaIndex = 18,
  )
  @JvmField
  val card_details: CardPaymentDetails? = null,
  /**
   * Optional. Balance payment details.
   */
  @WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.BalancePaymentDetails#ADAPTER",
    schemaIndex = 19,
  )
  @JvmField
  val balance_details: BalancePaymentDetails? = null,
  /**
   * Optional. Use this when the payment is cash.
   */
  @WireField(
    tag = 39,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
    schemaIndex = 20,
  )
  @JvmField
  val cash_details: CashPaymentDetails? = null,
  /**
   * Optional. Bank account payment details.
   */
  @WireField(
    tag = 49,
    adapter = "com.squareup.protos.connect.v2.BankAccountPaymentDetails#ADAPTER",
    schemaIndex = 21,
  )
  @JvmField
  val bank_account_details: BankAccountPaymentDetails? = null,
  /**
   * Optional. Electronic money payment details.
   */
  @WireField(
    tag = 65,
    adapter = "com.squareup.protos.connect.v2.ElectronicMoneyDetails#ADAPTER",
    schemaIndex = 22,
  )
  @JvmField
  val electronic_money_details: ElectronicMoneyDetails? = null,
  /**
   * Optional. External payment details.
   */
  @WireField(
    tag = 40,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
    schemaIndex = 23,
  )
  @JvmField
  val external_details: ExternalPaymentDetails? = null,
  /**
   * Optional. Digital wallet payment details.
   */
  @WireField(
    tag = 48,
    adapter = "com.squareup.protos.connect.v2.DigitalWalletDetails#ADAPTER",
    schemaIndex = 24,
  )
  @JvmField
  val wallet_details: DigitalWalletDetails? = null,
  /**
   * Optional. The ID of the location where this payment originated.
   */
  @WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 29,
  )
  @JvmField
  val location_id: String? = null,
) : AndroidMessage<Payment, Payment.Builder>(ADAPTER, unknownFields) {
  // Holds the single adapter that the class header passes to AndroidMessage. Encoding, size,
  // decoding, redaction and parceling all go through it, so every field added to the constructor
  // needs matching lines in encodedSize, both encode methods, decode and, where it nests a message
  // or is sensitive, redact.
  public companion object {
    /**
     * JvmField exposes ADAPTER as a static field, so Java callers and the WireField adapter
     * strings ("Payment#ADAPTER") can reach it without the Companion accessor.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Payment> = object : ProtoAdapter<Payment>(
      FieldEncoding.LENGTH_DELIMITED, 
      Payment::class, 
      "type.googleapis.com/squareup.connect.v2.Payment", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // Must return exactly the number of bytes the forward encode writes. A buffer sized from
      // this value that disagrees with encode corrupts the message or fails. A null field adds 0
      // and an empty repeated list adds 0, so only present values count. Tags 1 to 15 need a
      // one-byte key and tags 16 to 2047 need two bytes. For example, id = "abc" adds 1 + 1 + 3 =
      // 5 bytes, and the same string under tag 16 adds 6.
      override fun encodedSize(`value`: Payment): Int {
        // Starts from the unknown bytes because encode copies them back out verbatim, byte for
        // byte.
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
        // A repeated message field counts one key and one length prefix per element, not one for
        // the whole list.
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
        size +=
            ElectronicMoneyDetails.ADAPTER.encodedSizeWithTag(65, value.electronic_money_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(40, value.external_details)
        size += DigitalWalletDetails.ADAPTER.encodedSizeWithTag(48, value.wallet_details)
        size +=
            BuyNowPayLaterDetails.ADAPTER.encodedSizeWithTag(54, value.buy_now_pay_later_details)
        size +=
            SquareAccountDetails.ADAPTER.encodedSizeWithTag(56, value.square_account_details)
        size += HealthcareDetails.ADAPTER.encodedSizeWithTag(60, value.healthcare_details)
        size +=
            TrustedPartnerDetails.ADAPTER.encodedSizeWithTag(69, value.trusted_partner_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.employee_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(52, value.team_member_id)
        // Each string in the list carries its own two-byte key, because tag 18 is above 15. For
        // example, refund_ids = ["a", "bc"] adds (2 + 1 + 1) + (2 + 1 + 2) = 9 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.refund_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.dispute_ids)
        size += RiskEvaluation.ADAPTER.encodedSizeWithTag(21, value.risk_evaluation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.terminal_checkout_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.buyer_email_address)
        size += Address.ADAPTER.encodedSizeWithTag(28, value.billing_address)
        size += Address.ADAPTER.encodedSizeWithTag(29, value.shipping_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(34,
            value.statement_description_identifier)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(38, value.capabilities)
        size += CapabilitiesList.ADAPTER.encodedSizeWithTag(58, value.disabled_capabilities)
        size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.receipt_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(42, value.receipt_url)
        size += RefundPolicy.ADAPTER.encodedSizeWithTag(45, value.refund_policy)
        size += RecurringPaymentDetails.ADAPTER.encodedSizeWithTag(50, value.recurring_details)
        size +=
            IssuerInstallmentDetails.ADAPTER.encodedSizeWithTag(63,
                value.issuer_installment_details)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(51, value.device_details)
        size += ApplicationDetails.ADAPTER.encodedSizeWithTag(53, value.application_details)
        size += ForeignExchange.ADAPTER.encodedSizeWithTag(55, value.foreign_exchange)
        size += ProtoAdapter.STRING.encodedSizeWithTag(59, value.proposal_id)
        // Only null is skipped. A false value still costs 3 bytes: a 2-byte key for tag 64 plus a
        // 1-byte value.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(64, value.is_offline_payment)
        size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(67, value.offline_payment_details)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(62, value.is_test_payment)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(68, value.super_pos_metadata)
        // Tags 1000 and 1010 still fit in a two-byte key. The key for tag 1000 is 1000 * 8 + 2 =
        // 8002, which is below 16384.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.version_token)
        // An INT64 is a plain varint, so version = 5 adds 2 + 1 = 3 bytes, while a negative
        // version such as -1 takes the full 10-byte varint and adds 12.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1010, value.version)
        return size
      }

      // Writes fields in schemaIndex (declaration) order, not tag order. That is why tax_money
      // (tag 26) follows tip_money (tag 5). The sequence must stay the exact mirror of the
      // ReverseProtoWriter encode below, or the two writers produce different bytes for the same
      // Payment.
      override fun encode(writer: ProtoWriter, `value`: Payment) {
        // A null value writes nothing, so an absent field leaves no trace on the wire.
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
        // Each list element is written as its own tagged record. An empty list writes nothing.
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
        // Strings are never packed, so each capability is written as a separate tag-38 record, in
        // list order.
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
        // Writes false as well as true. A reader can tell an explicit false from an absent field.
        ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.is_offline_payment)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 67, value.offline_payment_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.is_test_payment)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.version_token)
        ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
        // Unknown fields go last, after every known field, so tags this class doesn't model
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front. This method therefore
      // lists the fields in the exact reverse of the forward encode, which makes both writers emit
      // the same byte sequence. When moving, adding or removing a field, make the matching change
      // in both methods.
      override fun encode(writer: ReverseProtoWriter, `value`: Payment) {
        // Written first here, so it lands last in the output, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.version_token)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
        ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.is_test_payment)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 67, value.offline_payment_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.is_offline_payment)
        ProtoAdapter.STRING.encodeWithTag(writer, 59, value.proposal_id)
        ForeignExchange.ADAPTER.encodeWithTag(writer, 55, value.foreign_exchange)
        ApplicationDetails.ADAPTER.encodeWithTag(writer, 53, value.application_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 51, value.device_details)
        // Same position as in the forward encode (between recurring_details and device_details),
        // only reversed. Its tag number, 63, plays no part in the ordering.
        IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 63,
            value.issuer_installment_details)
        RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 50, value.recurring_details)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 45, value.refund_policy)
        ProtoAdapter.STRING.encodeWithTag(writer, 42, value.receipt_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 41, value.receipt_number)
        CapabilitiesList.ADAPTER.encodeWithTag(writer, 58, value.disabled_capabilities)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 38, value.capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.note)
        Address.ADAPTER.encodeWithTag(writer, 29, value.shipping_address)
        Address.ADAPTER.encodeWithTag(writer, 28, value.billing_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.buyer_email_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.terminal_checkout_id)
        RiskEvaluation.ADAPTER.encodeWithTag(writer, 21, value.risk_evaluation)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.dispute_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.refund_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 52, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.location_id)
        TrustedPartnerDetails.ADAPTER.encodeWithTag(writer, 69, value.trusted_partner_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 60, value.healthcare_details)
        SquareAccountDetails.ADAPTER.encodeWithTag(writer, 56, value.square_account_details)
        BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 54, value.buy_now_pay_later_details)
        DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 48, value.wallet_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 40, value.external_details)
        ElectronicMoneyDetails.ADAPTER.encodeWithTag(writer, 65, value.electronic_money_details)
        BankAccountPaymentDetails.ADAPTER.encodeWithTag(writer, 49, value.bank_account_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 39, value.cash_details)
        BalancePaymentDetails.ADAPTER.encodeWithTag(writer, 14, value.balance_details)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 12, value.card_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 44, value.delayed_until)
        ProtoAdapter.STRING.encodeWithTag(writer, 43, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
        Money.ADAPTER.encodeWithTag(writer, 7, value.refunded_money)
        AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.app_processing_fee)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.processing_fee)
        PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 33, value.payment_fees_spec)
        Money.ADAPTER.encodeWithTag(writer, 35, value.approved_money)
        Money.ADAPTER.encodeWithTag(writer, 6, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 32, value.total_money)
        Money.ADAPTER.encodeWithTag(writer, 26, value.tax_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Fields may arrive in any order and any number of times. A singular field keeps the last
      // value read for its tag, and a repeated field appends every occurrence. A field whose tag
      // never appears stays null, or an empty list for repeated fields, so an empty input yields a
      // Payment with every field unset.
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
        // Repeated fields start as empty lists rather than null, so the constructed Payment never
        // holds a null list for them.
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
        // Boolean? rather than Boolean keeps "not sent" (null) distinct from an explicit false.
        var is_offline_payment: Boolean? = null
        var offline_payment_details: OfflinePaymentDetails? = null
        var is_test_payment: Boolean? = null
        var super_pos_metadata: SuperPosMetadata? = null
        var version_token: String? = null
        var version: Long? = null
        // forEachTag returns the raw bytes of every field that reaches readUnknownField. Those
        // bytes become unknownFields and are written back out by both encode methods. Tags without
        // a branch below, such as 10, 13 or 20, are kept this way rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Branches are keyed by tag number, unlike the encode methods, which follow
            // declaration order. Only the mapping from tag to field matters here, and a wrong tag
            // silently routes a value into another field.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> created_at = ProtoAdapter.STRING.decode(reader)
            3 -> updated_at = ProtoAdapter.STRING.decode(reader)
            // Assignment, not a merge: if tag 4 appears twice, the second Money replaces the first
            // completely.
            4 -> amount_money = Money.ADAPTER.decode(reader)
            5 -> tip_money = Money.ADAPTER.decode(reader)
            6 -> app_fee_money = Money.ADAPTER.decode(reader)
            7 -> refunded_money = Money.ADAPTER.decode(reader)
            8 -> status = ProtoAdapter.STRING.decode(reader)
            9 -> delay_duration = ProtoAdapter.STRING.decode(reader)
            11 -> source_type = ProtoAdapter.STRING.decode(reader)
            12 -> card_details = CardPaymentDetails.ADAPTER.decode(reader)
            14 -> balance_details = BalancePaymentDetails.ADAPTER.decode(reader)
            15 -> location_id = ProtoAdapter.STRING.decode(reader)
            16 -> order_id = ProtoAdapter.STRING.decode(reader)
            17 -> reference_id = ProtoAdapter.STRING.decode(reader)
            // Appends in arrival order, so refund_ids keeps the order in which the records
            // appeared on the wire, including duplicates.
            18 -> refund_ids.add(ProtoAdapter.STRING.decode(reader))
            19 -> dispute_ids.add(ProtoAdapter.STRING.decode(reader))
            21 -> risk_evaluation = RiskEvaluation.ADAPTER.decode(reader)
            23 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            24 -> account_id = ProtoAdapter.STRING.decode(reader)
            25 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
            26 -> tax_money = Money.ADAPTER.decode(reader)
            27 -> buyer_email_address = ProtoAdapter.STRING.decode(reader)
            28 -> billing_address = Address.ADAPTER.decode(reader)
            29 -> shipping_address = Address.ADAPTER.decode(reader)
            30 -> note = ProtoAdapter.STRING.decode(reader)
            31 -> customer_id = ProtoAdapter.STRING.decode(reader)
            32 -> total_money = Money.ADAPTER.decode(reader)
            33 -> payment_fees_spec = PaymentFeesSpec.ADAPTER.decode(reader)
            34 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
            35 -> approved_money = Money.ADAPTER.decode(reader)
            36 -> app_processing_fee.add(AppProcessingFee.ADAPTER.decode(reader))
            37 -> employee_id = ProtoAdapter.STRING.decode(reader)
            38 -> capabilities.add(ProtoAdapter.STRING.decode(reader))
            39 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
            40 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
            41 -> receipt_number = ProtoAdapter.STRING.decode(reader)
            42 -> receipt_url = ProtoAdapter.STRING.decode(reader)
            43 -> delay_action = ProtoAdapter.STRING.decode(reader)
            44 -> delayed_until = ProtoAdapter.STRING.decode(reader)
            45 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
            48 -> wallet_details = DigitalWalletDetails.ADAPTER.decode(reader)
            49 -> bank_account_details = BankAccountPaymentDetails.ADAPTER.decode(reader)
            50 -> recurring_details = RecurringPaymentDetails.ADAPTER.decode(reader)
            51 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            52 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            53 -> application_details = ApplicationDetails.ADAPTER.decode(reader)
            54 -> buy_now_pay_later_details = BuyNowPayLaterDetails.ADAPTER.decode(reader)
            55 -> foreign_exchange = ForeignExchange.ADAPTER.decode(reader)
            56 -> square_account_details = SquareAccountDetails.ADAPTER.decode(reader)
            58 -> disabled_capabilities = CapabilitiesList.ADAPTER.decode(reader)
            59 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            60 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
            // The value is assigned without any check, so a later tag-62 record overrides an
            // earlier one.
            62 -> is_test_payment = ProtoAdapter.BOOL.decode(reader)
            63 -> issuer_installment_details = IssuerInstallmentDetails.ADAPTER.decode(reader)
            64 -> is_offline_payment = ProtoAdapter.BOOL.decode(reader)
            65 -> electronic_money_details = ElectronicMoneyDetails.ADAPTER.decode(reader)
            67 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
            68 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
            69 -> trusted_partner_details = TrustedPartnerDetails.ADAPTER.decode(reader)
            1000 -> version_token = ProtoAdapter.STRING.decode(reader)
            // INT64 reads the full signed 64-bit range, so a 10-byte negative varint decodes back
            // to its negative value.
            1010 -> version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every local, including the unknown bytes, is passed through by name. A new field must be
        // declared above, given a branch in the when, and passed here, or decoding drops it.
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
          unknownFields = unknownFields
        )
      }

      // Returns a copy safe to log under the rules shown here. Nested messages and every element
      // of the repeated fee lists go through their own adapter's redact. The buyer's email, both
      // addresses and the note are cleared to null outright. Unknown fields are replaced with
      // empty bytes, because their contents can't be redacted selectively. Plain string and
      // Boolean fields not named here, such as id, status and receipt_url, keep their values in
      // the copy.
      override fun redact(`value`: Payment): Payment = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(Money.ADAPTER::redact),
        tax_money = value.tax_money?.let(Money.ADAPTER::redact),
        total_money = value.total_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        approved_money = value.approved_money?.let(Money.ADAPTER::redact),
        payment_fees_spec = value.payment_fees_spec?.let(PaymentFeesSpec.ADAPTER::redact),
        processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER),
        app_processing_fee = value.app_processing_fee.redactElements(AppProcessingFee.ADAPTER),
        refunded_money = value.refunded_money?.let(Money.ADAPTER::redact),
        card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact),
        balance_details = value.balance_details?.let(BalancePaymentDetails.ADAPTER::redact),
        cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact),
        bank_account_details =
            value.bank_account_details?.let(BankAccountPaymentDetails.ADAPTER::redact),
        electronic_money_details =
            value.electronic_money_details?.let(ElectronicMoneyDetails.ADAPTER::redact),
        external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact),
        wallet_details = value.wallet_details?.let(DigitalWalletDetails.ADAPTER::redact),
        buy_now_pay_later_details =
            value.buy_now_pay_later_details?.let(BuyNowPayLaterDetails.ADAPTER::redact),
        square_account_details =
            value.square_account_details?.let(SquareAccountDetails.ADAPTER::redact),
        healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact),
        trusted_partner_details =
            value.trusted_partner_details?.let(TrustedPartnerDetails.ADAPTER::redact),
        risk_evaluation = value.risk_evaluation?.let(RiskEvaluation.ADAPTER::redact),
        disabled_capabilities =
            value.disabled_capabilities?.let(CapabilitiesList.ADAPTER::redact),
        refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact),
        recurring_details = value.recurring_details?.let(RecurringPaymentDetails.ADAPTER::redact),
        issuer_installment_details =
            value.issuer_installment_details?.let(IssuerInstallmentDetails.ADAPTER::redact),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        application_details = value.application_details?.let(ApplicationDetails.ADAPTER::redact),
        foreign_exchange = value.foreign_exchange?.let(ForeignExchange.ADAPTER::redact),
        offline_payment_details =
            value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact),
        super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
        buyer_email_address = null,
        billing_address = null,
        shipping_address = null,
        note = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android looks up a static field named CREATOR to rebuild a Parcelable. JvmField makes it a
     * real static field, and newCreator reuses ADAPTER, so a parcel holds the same protobuf bytes
     * that encode writes.
     */
    @JvmField
    val CREATOR = AndroidMessage.newCreator(ADAPTER)
  }
}
