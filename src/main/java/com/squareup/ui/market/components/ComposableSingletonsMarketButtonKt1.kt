/*
 * Renders one enabled MarketButton labeled "Button" whose click handler does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketButtonKt1 {
  @Composable operator fun invoke() {
    MarketButton("Button", { }, enabled = true)
  }
}
