/*
 * Renders a MarketTextLink labelled "Text link" in its default style, whose click does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Composable singleton lambda-24 of MarketTextLink.kt, line 443. */
internal object ComposableSingletonsMarketTextLinkKt17 {
  @Composable
  public fun invoke() {
    MarketTextLink(
        text = "Text link",
        onClick = ComposableSingletonsMarketTextLinkKt17Click
    )
  }

  /**
   * As a singleton object, this handler is the same onClick instance on every call to invoke.
   */
  public object ComposableSingletonsMarketTextLinkKt17Click : Function0<Unit> {
    public override fun invoke() {
      // empty
    }
  }
}
