/*
 * Renders a MarketButton with a click handler that does nothing, explicitly passing null so it has
 * no leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketButtonLambda53 {
  @Composable
  internal fun invoke() {
    MarketButton(
        text = "Button",
        onClick = {},
        leadingIcon = null,
    )
  }
}
