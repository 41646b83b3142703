package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable Payment message. Each property's tag is its identity on the wire, so a tag must not
 * change or be reused. schemaIndex instead follows declaration order: tax_money is tag 26 at index
 * 5. Every field is nullable or a list defaulting to empty, so a Payment with nothing set is valid
 * and encodes to just its unknown fields. unknownFields holds the bytes of tags this class does
 * not declare.
 */
class Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    declaredName = "id"
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    declaredName = "created_at"
  )
  @JvmField
  val created_at: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    declaredName = "updated_at"
  )
  @JvmField
  val updated_at: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3,
    declaredName = "amount_money"
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 4,
    declaredName = "tip_money"
  )
  @JvmField
  val tip_money: Money? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 5,
    declaredName = "tax_money"
  )
  @JvmField
  @Deprecated(message = "tax_money is deprecated")
  val tax_money: Money? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 6,
    declaredName = "total_money"
  )
  @JvmField
  val total_money: Money? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 7,
    declaredName = "app_fee_money"
  )
  @JvmField
  val app_fee_money: Money? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 8,
    declaredName = "approved_money"
  )
  @JvmField
  val approved_money: Money? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
    schemaIndex = 9,
    declaredName = "payment_fees_spec"
  )
  @JvmField
  @Deprecated(message = "payment_fees_spec is deprecated")
  val payment_fees_spec: PaymentFeesSpec? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
    declaredName = "processing_fee"
  )
  @JvmField
  val processing_fee: List<ProcessingFee> = emptyList(),
  @field:WireField(
    tag = 66,
    adapter = "com.squareup.protos.connect.v2.AppProcessingFee#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 11,
    declaredName = "app_processing_fee"
  )
  @JvmField
  val app_processing_fee: List<AppProcessingFee> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 12,
    declaredName = "refunded_money"
  )
  @JvmField
  val refunded_money: Money? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
    declaredName = "status"
  )
  @JvmField
  val status: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
    declaredName = "delay_duration"
  )
  @JvmField
  val delay_duration: String? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
    declaredName = "delay_action"
  )
  @JvmField
  val delay_action: String? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
    declaredName = "delayed_until"
  )
  @JvmField
  val delayed_until: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
    declaredName = "source_type"
  )
  @JvmField
  val source_type: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
    schemaIndex = 18,
    declaredName = "card_details"
  )
  @JvmField
  val card_details: CardPaymentDetails? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.BalancePaymentDetails#ADAPTER",
    schemaIndex = 19,
    declaredName = "balance_details"
  )
  @JvmField
  @Deprecated(message = "balance_details is deprecated")
  val balance_details: BalancePaymentDetails? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
    schemaIndex = 20,
    declaredName = "cash_details"
  )
  @JvmField
  val cash_details: CashPaymentDetails? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.squareup.protos.connect.v2.BankAccountPaymentDetails#ADAPTER",
    schemaIndex = 21,
    declaredName = "bank_account_details"
  )
  @JvmField
  val bank_account_details: BankAccountPaymentDetails? = null,
  @field:WireField(
    tag = 65,
    adapter = "com.squareup.protos.connect.v2.ElectronicMoneyDetails#ADAPTER",
    schemaIndex = 22,
    declaredName = "electronic_money_details"
  )
  @JvmField
  val electronic_money_details: ElectronicMoneyDetails? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
    schemaIndex = 23,
    declaredName = "external_details"
  )
  @JvmField
  val external_details: ExternalPaymentDetails? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.squareup.protos.connect.v2.DigitalWalletDetails#ADAPTER",
    schemaIndex = 24,
    declaredName = "wallet_details"
  )
  @JvmField
  val wallet_details: DigitalWalletDetails? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.squareup.protos.connect.v2.BuyNowPayLaterDetails#ADAPTER",
    schemaIndex = 25,
    declaredName = "buy_now_pay_later_details"
  )
  @JvmField
  val buy_now_pay_later_details: BuyNowPayLaterDetails? = null,
  @field:WireField(
    tag = 63,
    adapter = "com.squareup.protos.connect.v2.SquareAccountDetails#ADAPTER",
    schemaIndex = 26,
    declaredName = "square_account_details"
  )
  @JvmField
  val square_account_details: SquareAccountDetails? = null,
  @field:WireField(
    tag = 72,
    adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER",
    schemaIndex = 27,
    declaredName = "healthcare_details"
  )
  @JvmField
  val healthcare_details: HealthcareDetails? = null,
  @field:WireField(
    tag = 87,
    adapter = "com.squareup.protos.connect.v2.TrustedPartnerDetails#ADAPTER",
    schemaIndex = 28,
    declaredName = "trusted_partner_details"
  )
  @JvmField
  val trusted_partner_details: TrustedPartnerDetails? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 29,
    declaredName = "location_id"
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 30,
    declaredName = "order_id"
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 31,
    declaredName = "reference_id"
  )
  @JvmField
  val reference_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 32,
    declaredName = "customer_id"
  )
  @JvmField
  val customer_id: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 33,
    declaredName = "employee_id"
  )
  @JvmField
  @Deprecated(message = "employee_id is deprecated")
  val employee_id: String? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 34,
    declaredName = "team_member_id"
  )
  @JvmField
  val team_member_id: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 35,
    declaredName = "refund_ids"
  )
  @JvmField
  val refund_ids: List<String> = emptyList(),
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 36,
    declaredName = "dispute_ids"
  )
  @JvmField
  val dispute_ids: List<String> = emptyList(),
  @field:WireField(
    tag = 59,
    adapter = "com.squareup.protos.connect.v2.RiskEvaluation#ADAPTER",
    schemaIndex = 37,
    declaredName = "risk_evaluation"
  )
  @JvmField
  val risk_evaluation: RiskEvaluation? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 38,
    declaredName = "terminal_checkout_id"
  )
  @JvmField
  val terminal_checkout_id: String? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 39,
    declaredName = "account_id"
  )
  @JvmField
  val account_id: String? = null,
  @field:WireField(
    tag = 57,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 40,
    declaredName = "buyer_email_address"
  )
  @JvmField
  val buyer_email_address: String? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    schemaIndex = 41,
    declaredName = "billing_address"
  )
  @JvmField
  val billing_address: Address? = null,
  @field:WireField(
    tag = 46,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    schemaIndex = 42,
    declaredName = "shipping_address"
  )
  @JvmField
  val shipping_address: Address? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 43,
    declaredName = "note"
  )
  @JvmField
  val note: String? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 44,
    declaredName = "statement_description_identifier"
  )
  @JvmField
  val statement_description_identifier: String? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 45,
    declaredName = "capabilities"
  )
  @JvmField
  val capabilities: List<String> = emptyList(),
  @field:WireField(
    tag = 64,
    adapter = "com.squareup.protos.connect.v2.CapabilitiesList#ADAPTER",
    schemaIndex = 46,
    declaredName = "disabled_capabilities"
  )
  @JvmField
  val disabled_capabilities: CapabilitiesList? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 47,
    declaredName = "receipt_number"
  )
  @JvmField
  val receipt_number: String? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 48,
    declaredName = "receipt_url"
  )
  @JvmField
  val receipt_url: String? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.protos.connect.v2.RefundPolicy#ADAPTER",
    schemaIndex = 49,
    declaredName = "refund_policy"
  )
  @JvmField
  val refund_policy: RefundPolicy? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.protos.connect.v2.RecurringPaymentDetails#ADAPTER",
    schemaIndex = 50,
    declaredName = "recurring_details"
  )
  @JvmField
  val recurring_details: RecurringPaymentDetails? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.squareup.protos.connect.v2.IssuerInstallmentDetails#ADAPTER",
    schemaIndex = 51,
    declaredName = "issuer_installment_details"
  )
  @JvmField
  val issuer_installment_details: IssuerInstallmentDetails? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 52,
    declaredName = "device_details"
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.squareup.protos.connect.v2.ApplicationDetails#ADAPTER",
    schemaIndex = 53,
    declaredName = "application_details"
  )
  @JvmField
  val application_details: ApplicationDetails? = null,
  @field:WireField(
    tag = 61,
    adapter = "com.squareup.protos.connect.v2.ForeignExchange#ADAPTER",
    schemaIndex = 54,
    declaredName = "foreign_exchange"
  )
  @JvmField
  val foreign_exchange: ForeignExchange? = null,
  @field:WireField(
    tag = 73,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 55,
    declaredName = "proposal_id"
  )
  @JvmField
  val proposal_id: String? = null,
  @field:WireField(
    tag = 75,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 56,
    declaredName = "is_offline_payment"
  )
  @JvmField
  val is_offline_payment: Boolean? = null,
  @field:WireField(
    tag = 76,
    adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
    schemaIndex = 57,
    declaredName = "offline_payment_details"
  )
  @JvmField
  val offline_payment_details: OfflinePaymentDetails? = null,
  @field:WireField(
    tag = 85,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 58,
    declaredName = "is_test_payment"
  )
  @JvmField
  val is_test_payment: Boolean? = null,
  @field:WireField(
    tag = 88,
    adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
    schemaIndex = 59,
    declaredName = "super_pos_metadata"
  )
  @JvmField
  val super_pos_metadata: SuperPosMetadata? = null,
  @field:WireField(
    tag = 71,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 60,
    declaredName = "version_token"
  )
  @JvmField
  val version_token: String? = null,
  @field:WireField(
    tag = 84,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 61,
    declaredName = "version"
  )
  @JvmField
  val version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Payment, Payment.Builder>(ADAPTER, unknownFields) {

  // Copies every field and the unknown bytes into a fresh Builder, so build() on an untouched
  // builder carries every value back. Lists are handed over as the same references. The
  // suppression is needed because deprecated fields are read here.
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
    builder.processing_fee = processing_fee
    builder.app_processing_fee = app_processing_fee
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
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Mutable counterpart of Payment. Its fields are public through @JvmField, so Java code can
  // assign them directly. That path skips the checkElementsNotNull calls made by the list setters.
  class Builder : Message.Builder<Payment, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var created_at: String? = null

    @JvmField
    var updated_at: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var tip_money: Money? = null

    @JvmField
    @Deprecated(message = "tax_money is deprecated")
    var tax_money: Money? = null

    @JvmField
    var total_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    @JvmField
    var approved_money: Money? = null

    @JvmField
    @Deprecated(message = "payment_fees_spec is deprecated")
    var payment_fees_spec: PaymentFeesSpec? = null

    /**
     * Lists default to empty, never null, matching the constructor's emptyList() defaults. build()
     * can therefore pass them on without a null check.
     */
    @JvmField
    var processing_fee: List<ProcessingFee> = listOf()

    @JvmField
    var app_processing_fee: List<AppProcessingFee> = listOf()

    @JvmField
    var refunded_money: Money? = null

    @JvmField
    var status: String? = null

    @JvmField
    var delay_duration: String? = null

    @JvmField
    var delay_action: String? = null

    @JvmField
    var delayed_until: String? = null

    @JvmField
    var source_type: String? = null

    @JvmField
    var card_details: CardPaymentDetails? = null

    @JvmField
    @Deprecated(message = "balance_details is deprecated")
    var balance_details: BalancePaymentDetails? = null

    @JvmField
    var cash_details: CashPaymentDetails? = null

    @JvmField
    var bank_account_details: BankAccountPaymentDetails? = null

    @JvmField
    var electronic_money_details: ElectronicMoneyDetails? = null

    @JvmField
    var external_details: ExternalPaymentDetails? = null

    @JvmField
    var wallet_details: DigitalWalletDetails? = null

    @JvmField
    var buy_now_pay_later_details: BuyNowPayLaterDetails? = null

    @JvmField
    var square_account_details: SquareAccountDetails? = null

    @JvmField
    var healthcare_details: HealthcareDetails? = null

    @JvmField
    var trusted_partner_details: TrustedPartnerDetails? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var reference_id: String? = null

    @JvmField
    var customer_id: String? = null

    @JvmField
    @Deprecated(message = "employee_id is deprecated")
    var employee_id: String? = null

    @JvmField
    var team_member_id: String? = null

    @JvmField
    var refund_ids: List<String> = listOf()

    @JvmField
    var dispute_ids: List<String> = listOf()

    @JvmField
    var risk_evaluation: RiskEvaluation? = null

    @JvmField
    var terminal_checkout_id: String? = null

    @JvmField
    var account_id: String? = null

    @JvmField
    var buyer_email_address: String? = null

    @JvmField
    var billing_address: Address? = null

    @JvmField
    var shipping_address: Address? = null

    @JvmField
    var note: String? = null

    @JvmField
    var statement_description_identifier: String? = null

    @JvmField
    var capabilities: List<String> = listOf()

    @JvmField
    var disabled_capabilities: CapabilitiesList? = null

    @JvmField
    var receipt_number: String? = null

    @JvmField
    var receipt_url: String? = null

    @JvmField
    var refund_policy: RefundPolicy? = null

    @JvmField
    var recurring_details: RecurringPaymentDetails? = null

    @JvmField
    var issuer_installment_details: IssuerInstallmentDetails? = null

    @JvmField
    var device_details: DeviceDetails? = null

    @JvmField
    var application_details: ApplicationDetails? = null

    @JvmField
    var foreign_exchange: ForeignExchange? = null

    @JvmField
    var proposal_id: String? = null

    @JvmField
    var is_offline_payment: Boolean? = null

    @JvmField
    var offline_payment_details: OfflinePaymentDetails? = null

    @JvmField
    var is_test_payment: Boolean? = null

    @JvmField
    var super_pos_metadata: SuperPosMetadata? = null

    @JvmField
    var version_token: String? = null

    @JvmField
    var version: Long? = null

    /**
     * Each setter assigns and returns this so calls can be chained. The singular setters accept
     * null, which clears the field.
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

    /**
     * The body assigns a deprecated property, so the suppression avoids a warning here. The setter
     * itself stays deprecated so that its callers are still warned.
     */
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
     * checkElementsNotNull throws if any element is null. The Kotlin type already forbids null
     * elements, so the check matters for Java callers. The list is stored as given, so a caller
     * who later changes a mutable list changes the builder's contents too.
     */
    fun processing_fee(processing_fee: List<ProcessingFee>): Builder {
      checkElementsNotNull(processing_fee)
      this.processing_fee = processing_fee
      return this
    }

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

    fun version(version: Long?): Builder {
      this.version = version
      return this
    }

    /**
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
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a Payment nested in another message is written as a length-prefixed
     * run of bytes. The type URL names this message when it is packed into google.protobuf.Any,
     * and PROTO_3 records the schema syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Payment> = object : ProtoAdapter<Payment>(
      FieldEncoding.LENGTH_DELIMITED,
      Payment::class,
      "type.googleapis.com/squareup.connect.v2.Payment",
      PROTO_3,
      null,
      "square/connect/v2/payment.proto"
    ) {
      // This must sum exactly the fields that encode writes, with the same tags and adapters. The
      // result becomes the length prefix when a Payment is nested in another message, so any
      // mismatch corrupts the enclosing message. A null field adds 0. A non-null empty string or
      // false still counts, because only null is skipped.
      @Suppress("DEPRECATION")
      override fun encodedSize(value: Payment): Int {
        var size = value.unknownFields.size
        // A set string field costs key + length varint + bytes. For id = "abc" at tag 1, the key
        // (1 << 3 | 2 = 10) is one byte, the length 3 is one byte and the body is 3 bytes, 5 bytes
        // in all. Tags 16 and above need a two-byte key.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at)
        // A nested message costs key + length varint + its own encodedSize. amount_money at tag 4
        // has a one-byte key; total_money at tag 32 needs two.
        size += Money.ADAPTER.encodedSizeWithTag(4, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(5, value.tip_money)
        // Deprecated fields are still sized and written, so a Payment holding tax_money keeps it
        // through a round trip.
        size += Money.ADAPTER.encodedSizeWithTag(26, value.tax_money)
        size += Money.ADAPTER.encodedSizeWithTag(32, value.total_money)
        size += Money.ADAPTER.encodedSizeWithTag(6, value.app_fee_money)
        size += Money.ADAPTER.encodedSizeWithTag(35, value.approved_money)
        size += PaymentFeesSpec.ADAPTER.encodedSizeWithTag(33, value.payment_fees_spec)
        // Each ProcessingFee becomes its own tag-41 record with its own length prefix, and an
        // empty list adds nothing.
        size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(41, value.processing_fee)
        size += AppProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(66,
            value.app_processing_fee)
        size += Money.ADAPTER.encodedSizeWithTag(7, value.refunded_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(43, value.delay_action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.delayed_until)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.source_type)
        size += CardPaymentDetails.ADAPTER.encodedSizeWithTag(12, value.card_details)
        size += BalancePaymentDetails.ADAPTER.encodedSizeWithTag(14, value.balance_details)
        size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(39, value.cash_details)
        size += BankAccountPaymentDetails.ADAPTER.encodedSizeWithTag(49,
            value.bank_account_details)
        size += ElectronicMoneyDetails.ADAPTER.encodedSizeWithTag(65,
            value.electronic_money_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(40, value.external_details)
        size += DigitalWalletDetails.ADAPTER.encodedSizeWithTag(48, value.wallet_details)
        size += BuyNowPayLaterDetails.ADAPTER.encodedSizeWithTag(58,
            value.buy_now_pay_later_details)
        size += SquareAccountDetails.ADAPTER.encodedSizeWithTag(63, value.square_account_details)
        size += HealthcareDetails.ADAPTER.encodedSizeWithTag(72, value.healthcare_details)
        size += TrustedPartnerDetails.ADAPTER.encodedSizeWithTag(87,
            value.trusted_partner_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.employee_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.team_member_id)
        // Strings cannot be packed, so each refund id is a separate tag-20 record. The decoder's
        // tag-20 case appends them back in the same order.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.refund_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.dispute_ids)
        size += RiskEvaluation.ADAPTER.encodedSizeWithTag(59, value.risk_evaluation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.terminal_checkout_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(57, value.buyer_email_address)
        size += Address.ADAPTER.encodedSizeWithTag(45, value.billing_address)
        size += Address.ADAPTER.encodedSizeWithTag(46, value.shipping_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.statement_description_identifier)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(36, value.capabilities)
        size += CapabilitiesList.ADAPTER.encodedSizeWithTag(64, value.disabled_capabilities)
        size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.receipt_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.receipt_url)
        size += RefundPolicy.ADAPTER.encodedSizeWithTag(42, value.refund_policy)
        size += RecurringPaymentDetails.ADAPTER.encodedSizeWithTag(50, value.recurring_details)
        size += IssuerInstallmentDetails.ADAPTER.encodedSizeWithTag(51,
            value.issuer_installment_details)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(52, value.device_details)
        size += ApplicationDetails.ADAPTER.encodedSizeWithTag(53, value.application_details)
        size += ForeignExchange.ADAPTER.encodedSizeWithTag(61, value.foreign_exchange)
        size += ProtoAdapter.STRING.encodedSizeWithTag(73, value.proposal_id)
        // For BOOL at tag 75, the key 600 takes two bytes and the value one. A non-null
        // is_offline_payment therefore costs 3 bytes whether it is true or false.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(75, value.is_offline_payment)
        size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(76, value.offline_payment_details)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(85, value.is_test_payment)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(88, value.super_pos_metadata)
        size += ProtoAdapter.STRING.encodedSizeWithTag(71, value.version_token)
        // INT64 is a bare varint with no length prefix. For version = 1 at tag 84, the key 84 << 3
        // = 672 takes two bytes and the value one, so 3 bytes. Any negative value takes the full
        // 10 value bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(84, value.version)
        return size
      }

      // Fields are written in declaration order, not tag order (tag 26 follows tag 5); decoders
      // accept either order. Deprecated fields are still written, which is why DEPRECATION is
      // suppressed here. Null fields write nothing.
      @Suppress("DEPRECATION")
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
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 41, value.processing_fee)
        AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 66, value.app_processing_fee)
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
        BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 58, value.buy_now_pay_later_details)
        SquareAccountDetails.ADAPTER.encodeWithTag(writer, 63, value.square_account_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 72, value.healthcare_details)
        TrustedPartnerDetails.ADAPTER.encodeWithTag(writer, 87, value.trusted_partner_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.team_member_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.refund_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.dispute_ids)
        RiskEvaluation.ADAPTER.encodeWithTag(writer, 59, value.risk_evaluation)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 57, value.buyer_email_address)
        Address.ADAPTER.encodeWithTag(writer, 45, value.billing_address)
        Address.ADAPTER.encodeWithTag(writer, 46, value.shipping_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.statement_description_identifier)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 36, value.capabilities)
        CapabilitiesList.ADAPTER.encodeWithTag(writer, 64, value.disabled_capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.receipt_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 38, value.receipt_url)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 42, value.refund_policy)
        RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 50, value.recurring_details)
        IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 51,
            value.issuer_installment_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 52, value.device_details)
        ApplicationDetails.ADAPTER.encodeWithTag(writer, 53, value.application_details)
        ForeignExchange.ADAPTER.encodeWithTag(writer, 61, value.foreign_exchange)
        ProtoAdapter.STRING.encodeWithTag(writer, 73, value.proposal_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 75, value.is_offline_payment)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 76, value.offline_payment_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 85, value.is_test_payment)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 88, value.super_pos_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 71, value.version_token)
        ProtoAdapter.INT64.encodeWithTag(writer, 84, value.version)
        // The preserved unknown bytes are written last and verbatim, with their own tags. A decode
        // followed by an encode therefore keeps fields this class does not declare.
        writer.writeBytes(value.unknownFields)
      }

      // The locals start at the constructor's defaults, so any tag absent from the input leaves a
      // null field or an empty list.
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
        // Repeated fields collect into mutable lists that only grow while reading.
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
        // forEachTag runs the block once per field in wire order. It returns the bytes of every
        // tag that reached readUnknownField. Tags not listed below end up in unknownFields, so a
        // message from a newer schema re-encodes without losing them. Empty input leaves every
        // singular field null and every list empty.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular field seen twice is overwritten, so the last occurrence wins. For message
            // fields such as amount_money the earlier value is discarded, not merged.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> created_at = ProtoAdapter.STRING.decode(reader)
            3 -> updated_at = ProtoAdapter.STRING.decode(reader)
            4 -> amount_money = Money.ADAPTER.decode(reader)
            5 -> tip_money = Money.ADAPTER.decode(reader)
            // Deprecated tags are still decoded. Without this case the bytes would fall into
            // unknownFields, and redact would then drop them.
            26 -> tax_money = Money.ADAPTER.decode(reader)
            32 -> total_money = Money.ADAPTER.decode(reader)
            6 -> app_fee_money = Money.ADAPTER.decode(reader)
            35 -> approved_money = Money.ADAPTER.decode(reader)
            33 -> payment_fees_spec = PaymentFeesSpec.ADAPTER.decode(reader)
            // Each occurrence of a repeated tag adds exactly one element, in wire order. Elements
            // of one field may be interleaved with other tags and still land in the same list.
            41 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
            66 -> app_processing_fee.add(AppProcessingFee.ADAPTER.decode(reader))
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
            58 -> buy_now_pay_later_details = BuyNowPayLaterDetails.ADAPTER.decode(reader)
            63 -> square_account_details = SquareAccountDetails.ADAPTER.decode(reader)
            72 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
            87 -> trusted_partner_details = TrustedPartnerDetails.ADAPTER.decode(reader)
            15 -> location_id = ProtoAdapter.STRING.decode(reader)
            16 -> order_id = ProtoAdapter.STRING.decode(reader)
            17 -> reference_id = ProtoAdapter.STRING.decode(reader)
            18 -> customer_id = ProtoAdapter.STRING.decode(reader)
            19 -> employee_id = ProtoAdapter.STRING.decode(reader)
            34 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            20 -> refund_ids.add(ProtoAdapter.STRING.decode(reader))
            21 -> dispute_ids.add(ProtoAdapter.STRING.decode(reader))
            59 -> risk_evaluation = RiskEvaluation.ADAPTER.decode(reader)
            28 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            29 -> account_id = ProtoAdapter.STRING.decode(reader)
            57 -> buyer_email_address = ProtoAdapter.STRING.decode(reader)
            45 -> billing_address = Address.ADAPTER.decode(reader)
            46 -> shipping_address = Address.ADAPTER.decode(reader)
            30 -> note = ProtoAdapter.STRING.decode(reader)
            31 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
            36 -> capabilities.add(ProtoAdapter.STRING.decode(reader))
            64 -> disabled_capabilities = CapabilitiesList.ADAPTER.decode(reader)
            37 -> receipt_number = ProtoAdapter.STRING.decode(reader)
            38 -> receipt_url = ProtoAdapter.STRING.decode(reader)
            42 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
            50 -> recurring_details = RecurringPaymentDetails.ADAPTER.decode(reader)
            51 -> issuer_installment_details = IssuerInstallmentDetails.ADAPTER.decode(reader)
            52 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            53 -> application_details = ApplicationDetails.ADAPTER.decode(reader)
            61 -> foreign_exchange = ForeignExchange.ADAPTER.decode(reader)
            73 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            75 -> is_offline_payment = ProtoAdapter.BOOL.decode(reader)
            76 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
            85 -> is_test_payment = ProtoAdapter.BOOL.decode(reader)
            88 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
            71 -> version_token = ProtoAdapter.STRING.decode(reader)
            84 -> version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists collected above go straight into the message.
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

      // Redacts nested messages and drops unknown fields.
      @Suppress("DEPRECATION")
      override fun redact(value: Payment): Payment {
        // The builder starts as a full copy of value, so every field not reassigned below keeps
        // its original content. That includes scalar strings such as buyer_email_address, note,
        // receipt_url and all the id fields. Only nested messages and lists of messages are
        // replaced here, and what each of those hides depends on that message's own adapter.
        val builder = value.newBuilder()
        // The ?.let keeps a null field null instead of calling redact on it.
        builder.amount_money = value.amount_money?.let(Money.ADAPTER::redact)
        builder.tip_money = value.tip_money?.let(Money.ADAPTER::redact)
        builder.tax_money = value.tax_money?.let(Money.ADAPTER::redact)
        builder.total_money = value.total_money?.let(Money.ADAPTER::redact)
        builder.app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact)
        builder.approved_money = value.approved_money?.let(Money.ADAPTER::redact)
        // Deprecated nested fields are still redacted, because decoded data may still carry them.
        builder.payment_fees_spec = value.payment_fees_spec?.let(PaymentFeesSpec.ADAPTER::redact)
        // redactElements returns a new list with each element passed through the adapter's redact,
        // in the same order. An empty list stays empty.
        builder.processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER)
        builder.app_processing_fee = value.app_processing_fee.redactElements(AppProcessingFee.ADAPTER)
        builder.refunded_money = value.refunded_money?.let(Money.ADAPTER::redact)
        builder.card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact)
        builder.balance_details = value.balance_details?.let(BalancePaymentDetails.ADAPTER::redact)
        builder.cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact)
        builder.bank_account_details =
            value.bank_account_details?.let(BankAccountPaymentDetails.ADAPTER::redact)
        builder.electronic_money_details =
            value.electronic_money_details?.let(ElectronicMoneyDetails.ADAPTER::redact)
        builder.external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact)
        builder.wallet_details = value.wallet_details?.let(DigitalWalletDetails.ADAPTER::redact)
        builder.buy_now_pay_later_details =
            value.buy_now_pay_later_details?.let(BuyNowPayLaterDetails.ADAPTER::redact)
        builder.square_account_details =
            value.square_account_details?.let(SquareAccountDetails.ADAPTER::redact)
        builder.healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact)
        builder.trusted_partner_details =
            value.trusted_partner_details?.let(TrustedPartnerDetails.ADAPTER::redact)
        builder.risk_evaluation = value.risk_evaluation?.let(RiskEvaluation.ADAPTER::redact)
        builder.billing_address = value.billing_address?.let(Address.ADAPTER::redact)
        builder.shipping_address = value.shipping_address?.let(Address.ADAPTER::redact)
        builder.disabled_capabilities =
            value.disabled_capabilities?.let(CapabilitiesList.ADAPTER::redact)
        builder.refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact)
        builder.recurring_details =
            value.recurring_details?.let(RecurringPaymentDetails.ADAPTER::redact)
        builder.issuer_installment_details =
            value.issuer_installment_details?.let(IssuerInstallmentDetails.ADAPTER::redact)
        builder.device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact)
        builder.application_details =
            value.application_details?.let(ApplicationDetails.ADAPTER::redact)
        builder.foreign_exchange = value.foreign_exchange?.let(ForeignExchange.ADAPTER::redact)
        builder.offline_payment_details =
            value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact)
        builder.super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact)
        // Unknown fields are raw bytes whose meaning this class cannot see, so they cannot be
        // redacted one by one. Clearing them keeps unseen content out of the result. Any field
        // this class does not declare is therefore gone from every later encode of the redacted
        // value.
        builder.clearUnknownFields()
        return builder.build()
      }
    }
  }
}
