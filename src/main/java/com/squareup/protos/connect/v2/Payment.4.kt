package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.wire.AndroidMessage
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

// This file holds part of the Payment message class: some of its payment detail fields,
// plus the equality and hash code logic that compares every field.
// The members below are declared elsewhere in the class and are used by this part:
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
class Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val created_at: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val updated_at: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val tip_money: Money? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val tax_money: Money? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val total_money: Money? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val app_fee_money: Money? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val approved_money: Money? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val payment_fees_spec: PaymentFeesSpec? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 12,
  )
  @JvmField
  val refunded_money: Money? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
  )
  @JvmField
  val status: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  @JvmField
  val delay_duration: String? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
  )
  @JvmField
  val delay_action: String? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
  )
  @JvmField
  val delayed_until: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
  )
  @JvmField
  val source_type: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
    schemaIndex = 18,
  )
  @JvmField
  val card_details: CardPaymentDetails? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.BalancePaymentDetails#ADAPTER",
    schemaIndex = 19,
  )
  @JvmField
  val balance_details: BalancePaymentDetails? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
    schemaIndex = 20,
  )
  @JvmField
  val cash_details: CashPaymentDetails? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.squareup.protos.connect.v2.BankAccountPaymentDetails#ADAPTER",
    schemaIndex = 21,
  )
  @JvmField
  val bank_account_details: BankAccountPaymentDetails? = null,
  @field:WireField(
    tag = 65,
    adapter = "com.squareup.protos.connect.v2.ElectronicMoneyDetails#ADAPTER",
    schemaIndex = 22,
  )
  @JvmField
  val electronic_money_details: ElectronicMoneyDetails? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
    schemaIndex = 23,
  )
  @JvmField
  val external_details: ExternalPaymentDetails? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.squareup.protos.connect.v2.DigitalWalletDetails#ADAPTER",
    schemaIndex = 24,
  )
  @JvmField
  val wallet_details: DigitalWalletDetails? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 29,
  )
  @JvmField
  val location_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Payment, Payment.Builder>(ADAPTER, unknownFields) {
  // Two payments are equal only when every field matches and their unknownFields bytes match too.
  // A payment that carries extra unrecognized fields is therefore never equal to one without them,
  // even if all known fields agree.
  override fun equals(other: Any?): Boolean {
    // Same instance: skip the field-by-field comparison.
    if (other === this) return true
    // Payment is a final Kotlin class, so this check only passes for another Payment, never a
    // subclass, and equals stays symmetric. A null argument fails here as well.
    if (other !is Payment) return false
    // Unknown fields are checked first, so decoded messages that differ only in fields this class
    // does not recognize are treated as different.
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
    // List fields are never null here, so they are compared directly. List equality is by content
    // and order, and two empty lists are equal.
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
    // Each nested message is compared with its own equals, so nested messages are compared by
    // value, not by reference.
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
    // A Boolean? has three states: null, false and true. A payment with null here is not equal to
    // one with false.
    if (is_offline_payment != other.is_offline_payment) return false
    if (offline_payment_details != other.offline_payment_details) return false
    if (is_test_payment != other.is_test_payment) return false
    if (super_pos_metadata != other.super_pos_metadata) return false
    if (version_token != other.version_token) return false
    // version is compared by numeric value, which is what != does for Long?.
    if (version != other.version) return false
    return true
  }

  // This must stay consistent with equals: equal payments must give equal hashes. A field may be
  // compared in equals without being hashed here, but every field hashed here must also be
  // compared in equals.
  override fun hashCode(): Int {
    // A stored value of 0 means no hash has been computed yet, so the loop below runs only on a
    // miss.
    var result = hashCode
    if (result == 0) {
      // The seed is the unknownFields hash, matching the equals check that compares unknownFields
      // first.
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. With
      // an unknownFields hash of 2 and an id hash of 5, this gives 2 * 37 + 5 = 79. Int overflow
      // wraps silently, which is harmless for a hash. Swapping the order of steps changes the
      // value but keeps it consistent with equals.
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
      // List hashes depend on content and order, matching list equality in equals. An empty list
      // hashes to 1, not 0.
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
      // refund_ids and dispute_ids are non-null lists, so no null fallback is needed.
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
      // Boolean hashes are 1231 for true and 1237 for false, so false still differs from null,
      // which adds 0.
      result = result * 37 + (is_offline_payment?.hashCode() ?: 0)
      result = result * 37 + (offline_payment_details?.hashCode() ?: 0)
      result = result * 37 + (is_test_payment?.hashCode() ?: 0)
      result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
      result = result * 37 + (version_token?.hashCode() ?: 0)
      // A Long hashes as its high 32 bits XORed with its low 32 bits. A version of 5 therefore
      // adds 5, and null adds 0, the same as a version of 0.
      result = result * 37 + (version?.hashCode() ?: 0)
      // The result is cached for later calls. If the computed hash happens to be 0, it is stored
      // as 0 and recomputed on every call, which costs time but gives the same answer. Concurrent
      // first calls may each compute it, but they all store the same value.
      hashCode = result
    }
    // Return the local copy, which holds the correct hash whether it came from the cache or was
    // just computed.
    return result
  }
}
