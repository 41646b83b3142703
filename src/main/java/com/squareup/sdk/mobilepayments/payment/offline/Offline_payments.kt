/*
 * Describes one stored offline payment as a flat row. Each Money is split into an amount column
 * and a currency column. Card, cash and external fields are nullable for payments that lack them.
 * Adapter holds one column adapter per column stored as a String or ByteArray, turning that stored
 * form into dates, currency codes, status and card enums, and the StoreAndForwardV2Payment
 * payload. RealOfflineStorage writes rows with these columns through its storePayment query and
 * rebuilds OfflinePayment values from them in toOfflinePayment.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.ColumnAdapter

/**
 * One row of offline_payments: a payment stored while offline, with the encrypted request that
 * uploads it ([payment_payload], removed once uploaded). Amounts are in the smallest currency unit.
 */
data class Offline_payments(
  val local_id: String,
  val id: String?,
  val created_at: LocalDateTime,
  val updated_at: LocalDateTime,
  val amount_money_amount: Long,
  val amount_money_currency_code: CurrencyCode,
  val tip_money_amount: Long,
  val tip_money_currency_code: CurrencyCode,
  val unused_total_money_amount: Long,
  val unused_total_money_currency_code: CurrencyCode,
  val app_fee_money_amount: Long,
  val app_fee_money_currency_code: CurrencyCode,
  val location_id: String,
  val order_id: String?,
  val reference_id: String?,
  val source_type: String,
  val buyer_supplied_money_amount: Long?,
  val buyer_supplied_money_currency_code: CurrencyCode?,
  val change_back_money_amount: Long?,
  val change_back_money_currency_code: CurrencyCode?,
  val type: String?,
  val source: String?,
  val source_id: String?,
  val source_fee_money_amount: Long?,
  val source_fee_money_currency_code: CurrencyCode?,
  val status: OfflineStatus,
  val card_brand: Card.Brand?,
  val card_co_brand: Card.CoBrand?,
  val card_last_four_digits: String?,
  val card_expiration_month: Long?,
  val card_expiration_year: Long?,
  val card_holder_name: String?,
  val card_id: String?,
  val card_bin: String?,
  val entry_method: EntryMethod?,
  val payment_payload: StoreAndForwardV2Payment?,
  val idempotency_key: String,
  val application_id: String,
  val reader_sdk_version: String,
  val square_version: String,
  val uploaded_at: LocalDateTime?,
  val emv_application_id: String?,
  val emv_application_name: String?,
) {
  // Every line starts with a bar, so trimMargin strips the indentation and the bar. The result is
  // a header line and then one "name: value" line per column, in declaration order; a null column
  // prints as, for example, "id: null". The text includes every column, payment_payload,
  // card_holder_name and card_bin among them.
  override fun toString(): String = """
  |Offline_payments [
  |  local_id: $local_id
  |  id: $id
  |  created_at: $created_at
  |  updated_at: $updated_at
  |  amount_money_amount: $amount_money_amount
  |  amount_money_currency_code: $amount_money_currency_code
  |  tip_money_amount: $tip_money_amount
  |  tip_money_currency_code: $tip_money_currency_code
  |  unused_total_money_amount: $unused_total_money_amount
  |  unused_total_money_currency_code: $unused_total_money_currency_code
  |  app_fee_money_amount: $app_fee_money_amount
  |  app_fee_money_currency_code: $app_fee_money_currency_code
  |  location_id: $location_id
  |  order_id: $order_id
  |  reference_id: $reference_id
  |  source_type: $source_type
  |  buyer_supplied_money_amount: $buyer_supplied_money_amount
  |  buyer_supplied_money_currency_code: $buyer_supplied_money_currency_code
  |  change_back_money_amount: $change_back_money_amount
  |  change_back_money_currency_code: $change_back_money_currency_code
  |  type: $type
  |  source: $source
  |  source_id: $source_id
  |  source_fee_money_amount: $source_fee_money_amount
  |  source_fee_money_currency_code: $source_fee_money_currency_code
  |  status: $status
  |  card_brand: $card_brand
  |  card_co_brand: $card_co_brand
  |  card_last_four_digits: $card_last_four_digits
  |  card_expiration_month: $card_expiration_month
  |  card_expiration_year: $card_expiration_year
  |  card_holder_name: $card_holder_name
  |  card_id: $card_id
  |  card_bin: $card_bin
  |  entry_method: $entry_method
  |  payment_payload: $payment_payload
  |  idempotency_key: $idempotency_key
  |  application_id: $application_id
  |  reader_sdk_version: $reader_sdk_version
  |  square_version: $square_version
  |  uploaded_at: $uploaded_at
  |  emv_application_id: $emv_application_id
  |  emv_application_name: $emv_application_name
  |]
  """.trimMargin()

  /**
   * Converts the columns stored as text or bytes to the types the code reads.
   */
  class Adapter(
    val created_atAdapter: ColumnAdapter<LocalDateTime, String>,
    val updated_atAdapter: ColumnAdapter<LocalDateTime, String>,
    val amount_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val tip_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val unused_total_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val app_fee_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val buyer_supplied_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val change_back_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val source_fee_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val statusAdapter: ColumnAdapter<OfflineStatus, String>,
    val card_brandAdapter: ColumnAdapter<Card.Brand, String>,
    val card_co_brandAdapter: ColumnAdapter<Card.CoBrand, String>,
    val entry_methodAdapter: ColumnAdapter<EntryMethod, String>,
    val payment_payloadAdapter: ColumnAdapter<StoreAndForwardV2Payment, ByteArray>,
    val uploaded_atAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}
