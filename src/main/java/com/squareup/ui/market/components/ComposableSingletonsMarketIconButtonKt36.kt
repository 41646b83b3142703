/*
 * Draws one MarketIconButton whose style sets the PRIMARY rank through iconButtonStyle, with
 * previewBackButtonIcon as the icon and an empty click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt36 {
  @Composable
  operator fun invoke() {
    // Size is not passed here, so it falls back to iconButtonStyle's default while only the rank
    // is chosen.
    val style = iconButtonStyle(
      styleSheet = marketStylesheet(MarketContext),
      rank = IconButton.Rank.PRIMARY,
    )

    MarketIconButton(
      icon = { previewBackButtonIcon },
      contentDescription = "Back",
      onClick = {},
      style = style,
    )
  }
}
