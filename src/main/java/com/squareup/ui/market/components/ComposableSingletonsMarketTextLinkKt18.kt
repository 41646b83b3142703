package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Composable singleton lambda-25 of MarketTextLink.kt, line 457. */
internal object ComposableSingletonsMarketTextLinkKt18 {
  @Composable
  public fun invoke() {
    // The click handler is empty, so tapping the link does nothing.
    MarketTextLink(
        text = "Text link",
        onClick = {
          // empty
        }
    )
  }
}
