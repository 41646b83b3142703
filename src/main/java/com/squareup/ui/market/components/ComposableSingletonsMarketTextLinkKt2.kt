/*
 * Renders a MarketTextLink labelled "Text link" in the destructive text-link style, with a click
 * handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/** Composable singleton lambda-10 of MarketTextLink.kt, line 261. */
internal object ComposableSingletonsMarketTextLinkKt2 {
  @Composable
  public fun invoke() {
    // Each time invoke runs, the style comes from the stylesheet for MarketContext, asking for the
    // DESTRUCTIVE variant rather than the default one.
    MarketTextLink(
        text = "Text link",
        onClick = ComposableSingletonsMarketTextLinkKt2Click,
        style = marketStylesheet(MarketContext).textLinkStyle(variant =
            TextLink.Variant.DESTRUCTIVE)
    )
  }

  public object ComposableSingletonsMarketTextLinkKt2Click : Function0<Unit> {
    public override fun invoke() {
      // empty
    }
  }
}
