package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money as ConnectMoney
import com.squareup.sdk.mobilepayments.payment.Money

/**
 * The body of the server's refund call. Field names are those of the server's JSON. A
 * [destination_id] sends the money to the card read for the refund; without one, the money goes
 * back to the card of the payment [payment_id].
 */
data class RefundPaymentRequest(
  val idempotency_key: String,
  val amount_money: ConnectMoney,
  val app_fee_money: ConnectMoney? = null,
  val payment_id: String? = null,
  val destination_id: String? = null,
  val order_id: String? = null,
  val location_id: String? = null,
  val customer_id: String? = null,
  val team_member_id: String? = null,
  val reason: String? = null,
  val payment_version_token: String? = null
)

/** This amount as the server's money, in the currency of the same name. */
internal fun Money.toRefundMoney(): ConnectMoney =
  ConnectMoney(amount = amount, currency = Currency.valueOf(currencyCode.name))
