package com.squareup.sdk.mobilepayments.payment.engine

import java.util.Locale

/**
 * The languages a buyer may switch the payment screens to.
 */
interface BuyerLanguageProvider {
  fun getBuyerLocales(): List<Locale>
}
