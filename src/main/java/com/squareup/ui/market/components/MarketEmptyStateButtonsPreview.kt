/*
 * Previews the empty state with only a title and two buttons, the secondary one placed before the
 * primary one; no description or top content is passed, and the button clicks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun MarketEmptyStateButtonsPreview() {
  PreviewMarketEmptyState(
    title = "Empty state",
    buttonContent = {
      button("Button", { }, MarketButtonGroup.ButtonVariant.Secondary)
      button("Button", { }, MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
