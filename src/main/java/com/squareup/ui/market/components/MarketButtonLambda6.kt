/*
 * Renders a MarketButton with a click handler that does nothing, whose trailing accessory is
 * customTrailingAccessory.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketButtonLambda6 {
  @Composable
  internal fun invoke() {
    // The as cast throws ClassCastException when this composes if customTrailingAccessory is not a
    // MarketButton.TrailingAccessory.
    MarketButton(
        text = "Button",
        onClick = {},
        trailingAccessory =
            customTrailingAccessory as MarketButton.TrailingAccessory,
    )
  }
}
