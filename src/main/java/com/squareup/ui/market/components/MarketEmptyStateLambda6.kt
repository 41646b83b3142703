/*
 * Previews the empty state with the same two texts and a single Secondary button whose click does
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
@Composable
internal fun MarketEmptyStateLambda6() {
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = {
      button(
        text = "Button",
        onClick = {},
        variant = MarketButtonGroup.ButtonVariant.Secondary,
      )
    },
  )
}
