/*
 * Renders a MarketButton with a click handler that does nothing, using the theme button style with
 * focusRing set to null.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketButtonLambda51 {
  @Composable
  internal fun invoke() {
    // Because copy accepts null for focusRing, that style field is nullable, and what the button
    // draws without it is decided inside MarketButton.
    MarketButton(
        text = "Button",
        onClick = {},
        style =
            marketStylesheet(MarketContext)
                .buttonStyle()
                .copy(
                    focusRing = null,
                ),
    )
  }
}
