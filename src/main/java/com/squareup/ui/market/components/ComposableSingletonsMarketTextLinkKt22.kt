package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Composable singleton lambda-3 of MarketTextLink.kt, line 167. */
internal object ComposableSingletonsMarketTextLinkKt22 {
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
