/*
 * Builds an icon button style at MEDIUM size from the market stylesheet, then draws one
 * MarketIconButton with it, showing previewBackButtonIcon as the icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt34 {
  @Composable
  operator fun invoke() {
    val style = iconButtonStyle(
      styleSheet = marketStylesheet(MarketContext),
      size = IconButton.Size.MEDIUM,
    )

    // onClick is empty, so a tap runs no action, and "Back" is given as the content description.
    MarketIconButton(
      icon = { previewBackButtonIcon },
      contentDescription = "Back",
      onClick = {},
      style = style,
    )
  }
}
