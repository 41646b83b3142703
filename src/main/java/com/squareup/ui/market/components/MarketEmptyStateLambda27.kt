/*
 * Renders an empty-state preview with the default style, primary and secondary text, and a
 * secondary then primary button, both with empty click handlers.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketEmptyStateLambda27: @Composable () -> Unit = {
  PreviewMarketEmptyState(primaryText = "Empty state",
      secondaryText = "This is the secondary text.",
      buttons = fun MarketButtonGroupScope.() {
        // Same button pair MarketEmptyStateButtons adds, written inline.
        button("Button",
          onClick = {},
          variant = MarketButtonGroup.ButtonVariant.Secondary
        )
        button("Button",
          onClick = {},
          variant = MarketButtonGroup.ButtonVariant.Primary
        )
      }
  )
}
