/*
 * Previews the empty state with a title, a description and a secondary and primary button pair; no
 * custom top content is passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun MarketEmptyStateSecondaryButtonsPreview() {
  PreviewMarketEmptyState(
    title = "Empty state",
    description = "This is the secondary text.",
    buttonContent = {
      button("Button", { }, MarketButtonGroup.ButtonVariant.Secondary)
      button("Button", { }, MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
