/*
 * Renders a MarketButton labeled "Button" with a click handler that does nothing, using the theme
 * button style with its text transform changed to all caps.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketButtonLambda50 {
  @Composable
  internal fun invoke() {
    // The copy call overrides only textTransform, and every other style value comes from
    // buttonStyle() of the MarketContext stylesheet.
    MarketButton(
        text = "Button",
        onClick = {},
        style =
            marketStylesheet(MarketContext)
                .buttonStyle()
                .copy(
                    textTransform = MarketTextTransform.ALL_CAPS,
                ),
    )
  }
}
