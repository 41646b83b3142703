/*
 * Renders a one-letter button with customTrailingAccessory, using the stylesheet's button style
 * copied with a new layout scale.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketButtonLambda7 {
  @Composable
  operator fun invoke() {
    val baseStyle = MarketContext.marketStylesheet.buttonStyle()
    // The nested copy swaps only the layout scale, built from factor 2.5f, and keeps every other
    // style and layout field.
    val customStyle = baseStyle.copy(
        layoutStyle = baseStyle.layoutStyle.copy(scale = MarketScale.fromScalingFactor(2.5f))
    )
    MarketButton(
        text = "A",
        onClick = {},
        trailingAccessory = customTrailingAccessory,
        style = customStyle
    )
  }
}
