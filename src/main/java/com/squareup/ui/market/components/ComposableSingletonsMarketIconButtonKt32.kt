/*
 * Composable object that draws a "Back" icon button using the default icon-button style with its
 * background and border field removed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt32 : @Composable() (() -> Unit) {
  @Composable
  override fun invoke() {
    // copy keeps the icon content and other defaults and sets only backgroundAndBorder to null.
    val style = iconButtonStyle(marketStylesheet(MarketContext)).copy(
        backgroundAndBorder = null
    )
    MarketIconButton(
      onClick = ComposableSingletonsMarketIconButtonKt32Click,
      contentDescription = "Back",
      style = style,
      icon = ComposableSingletonsMarketIconButtonKt32Icon,
    )
  }
}
