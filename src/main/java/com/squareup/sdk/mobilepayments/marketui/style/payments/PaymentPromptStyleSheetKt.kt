/*
 * Builds the payment prompt Market theme from PaymentPromptStylesheet, as one shared value.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme

val paymentPromptMarketTheme = MarketTheme.create(PaymentPromptStylesheet::class)
