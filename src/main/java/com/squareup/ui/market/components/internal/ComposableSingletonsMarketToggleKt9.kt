/*
 * Reads the toggle style from the theme stylesheet, swaps in three custom state colors, then draws
 * an enabled, switched-on MarketToggle that uses the changed style.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketToggleKt9 {
  @JvmField
  var `lambda-5`: @Composable() (() -> Unit) = { ->
          var style = MarketContext.marketStylesheet().toggleStyle()
          // Custom colors: black, pink and white state colors; the fourth style value keeps its default
          style = style.copy(
            MarketStateColors(MarketColor.BLACK),
            MarketStateColors(MarketColor(0xFFFF5A76)),
            MarketStateColors(MarketColor.WHITE)
          )
          MarketToggle(
            isOn = true,
            isEnabled = true,
            callback = {},
            style = style
          )
      }
}
