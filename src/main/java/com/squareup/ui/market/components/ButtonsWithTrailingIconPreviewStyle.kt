/*
 * Builds the stylesheet for MarketContext and returns its buttonStyle(), so it only runs during
 * composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun buttonsWithTrailingIconPreviewStyle() =
  marketStylesheet(MarketContext).buttonStyle()
