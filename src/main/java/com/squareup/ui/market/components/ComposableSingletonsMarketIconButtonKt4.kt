/*
 * Draws one MarketIconButton from the default icon button style, with its contentScale replaced by
 * identical, showing previewBackButtonIcon and ignoring clicks.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt4 {
  @Composable
  operator fun invoke() {
    // The style is built first and then copied, so only contentScale departs from what
    // iconButtonStyle returned.
    val style = iconButtonStyle(
      styleSheet = marketStylesheet(MarketContext),
    ).copy(
      contentScale = identical,
    )

    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      style = style,
      icon = { previewBackButtonIcon },
    )
  }
}
