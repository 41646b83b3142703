/*
 * Renders a disabled MarketIconButton labeled "Back" whose click handler does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketIconButtonPreview12 {
  @Composable operator fun invoke() = MarketIconButton(
    onClick = {},
    contentDescription = "Back",
    enabled = false,
  ) {
    MarketIconButtonPreview12Icon()
  }
}
