/*
 * Builds a shared Market theme value from the GenericStyleSheet class.
 */
package com.squareup.sdk.mobilepayments.marketui.style

import com.squareup.ui.market.core.theme.MarketTheme

val genericMarketTheme = MarketTheme.create(GenericStyleSheet::class)
