/*
 * Renders an enabled MarketIconButton labeled "Back" whose click handler does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketIconButtonPreview1 {
  @Composable operator fun invoke() = MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      enabled = true,
  ) {
    // The trailing lambda takes its icon from MarketIconButtonPreview1Icon.
    MarketIconButtonPreview1Icon()
  }
}
