package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Composable singleton lambda-26 of MarketTextLink.kt, line 471. */
internal object ComposableSingletonsMarketTextLinkKt19 {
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
