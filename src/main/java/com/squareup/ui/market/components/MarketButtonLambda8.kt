/*
 * Renders a button with long multi-line text and customTrailingAccessory, passing no explicit
 * style argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketButtonLambda8 {
  @Composable
  operator fun invoke() {
    MarketButton(
        text = "A very long text button that spans several lines",
        onClick = {},
        trailingAccessory = customTrailingAccessory
    )
  }
}
