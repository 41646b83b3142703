/*
 * Draws one MarketIconButton at LARGE size, styled by iconButtonStyle over the market stylesheet
 * and showing previewBackButtonIcon, with a click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt35 {
  @Composable
  operator fun invoke() {
    // Only size is passed, so every other style property keeps the default that iconButtonStyle
    // gives it.
    val style = iconButtonStyle(
      styleSheet = marketStylesheet(MarketContext),
      size = IconButton.Size.LARGE,
    )

    MarketIconButton(
      icon = { previewBackButtonIcon },
      contentDescription = "Back",
      onClick = {},
      style = style,
    )
  }
}
