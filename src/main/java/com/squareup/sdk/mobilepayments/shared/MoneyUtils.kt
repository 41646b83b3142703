/*
 * Converts money between the SDK's own Money and the Connect and common proto Money types by
 * matching currency enum constants by name; valueOf throws IllegalArgumentException when the
 * target enum has no constant with that name.
 */
package com.squareup.sdk.mobilepayments.shared

import com.squareup.protos.common.CurrencyCode as CommonCurrencyCode
import com.squareup.protos.common.Money as CommonMoney
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money as ConnectMoney
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money as LocalMoney

fun LocalMoney.toConnectMoney(): ConnectMoney {
  return ConnectMoney(
    amount,
    Currency.valueOf(currencyCode.name)
  )
}

fun ConnectMoney.toMpSdkMoney(): LocalMoney {
  return LocalMoney(
    amount = amount,
    currencyCode = CurrencyCode.valueOf(currency.name)
  )
}

fun ConnectMoney.toCommonMoney(): CommonMoney {
  return CommonMoney(
    amount,
    CommonCurrencyCode.valueOf(currency.name)
  )
}
