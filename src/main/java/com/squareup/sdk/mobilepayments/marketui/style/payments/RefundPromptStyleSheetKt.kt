/*
 * Builds the refund Market theme from CardPresentRefundStyleSheet, as one shared value.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme

val refundMarketTheme = MarketTheme.create(CardPresentRefundStyleSheet::class)
