/*
 * Renders a preview of the empty state with fixed primary and secondary text, the prebuilt
 * MarketEmptyStateButtons5 set and a style passed in explicitly.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Suppress("TestFunctionName")
@Composable
internal fun MarketEmptyStateLambda5() {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = MarketEmptyStateButtons5,
    style = marketStylesheet(MarketContext).emptyStateStyle(false),
  )
}
