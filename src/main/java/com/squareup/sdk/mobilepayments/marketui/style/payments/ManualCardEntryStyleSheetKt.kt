/*
 * Builds the manual card entry Market theme from ManualCardEntryStyleSheet.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.MarketTheme

val manualCardEntryTheme = MarketTheme.create(ManualCardEntryStyleSheet::class)
