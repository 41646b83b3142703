/*
 * Builds the PIN entry Market theme from PinEntryStyleSheet, as one shared value.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme

val pinEntryMarketTheme = MarketTheme.create(PinEntryStyleSheet::class)
