/*
 * Draws one MarketIconButton from the default icon button style with contentScale set from a
 * scaling percentage of 200, showing previewBackButtonIcon and ignoring clicks.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt5 {
  @Composable
  operator fun invoke() {
    // Changing only contentScale through copy leaves the button's other style values as
    // iconButtonStyle returns them, so scaling is the only difference.
    val style = iconButtonStyle(
      styleSheet = marketStylesheet(MarketContext),
    ).copy(
      contentScale = MarketScale.fromScalingPercentage(200),
    )

    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      style = style,
      icon = { previewBackButtonIcon },
    )
  }
}
