/*
 * Shows an empty state in preview by calling PreviewMarketEmptyState with constant strings and a
 * buttons block.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Primary
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Secondary

@Composable
internal fun MarketEmptyStatePreview16() {
  PreviewMarketEmptyState(
    title = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = {
      button("Button", {}, Secondary)
      button("Button", {}, Primary)
    },
  )
}
