/*
 * Previews the empty state with the same texts and two no-op buttons, declared Secondary first and
 * then Primary.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
@Composable
internal fun MarketEmptyStateLambda7() {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = {
      button(
        text = "Button",
        onClick = {},
        variant = MarketButtonGroup.ButtonVariant.Secondary,
      )
      button(
        text = "Button",
        onClick = {},
        variant = MarketButtonGroup.ButtonVariant.Primary,
      )
    },
  )
}
