/*
 * Renders a MarketIconButton with a style built from the stylesheet's icon button style. That
 * style comes from previewWithAdjustedPadding with the value 0.5f.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

object ComposableSingletonsMarketIconButtonKt17 {

  @Composable
  public fun invoke() {
    // Only this argument differs from the neighbouring objects, which pass 0f and -0.1f.
    val style: MarketIconButtonStyle =
        MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(0.5f)
    MarketIconButton(
        onClick = {},
        contentDescription = "Back",
        style = style,
        icon = { previewBackButtonIcon }
    )
  }
}
