/*
 * Composable object that draws a "Back" icon button styled for the SMALL icon-button size, with
 * its own no-op click handler and icon supplier.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt33 : @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    // Unlike Kt31 and Kt32, this style is not copied, so every field comes from the stylesheet's
    // SMALL variant.
    val style = iconButtonStyle(marketStylesheet(MarketContext), IconButton.Size.SMALL)
    MarketIconButton(
      onClick = ComposableSingletonsMarketIconButtonKt33Click,
      contentDescription = "Back",
      style = style,
      icon = ComposableSingletonsMarketIconButtonKt33Icon,
    )
  }
}
