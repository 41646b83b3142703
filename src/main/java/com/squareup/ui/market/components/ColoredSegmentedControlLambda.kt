/*
 * Shows a two-segment text control in which only the second segment gets a color override, built
 * from the stylesheet's core red fill token.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ColoredSegmentedControlLambda : @Composable () -> Unit {
  @Composable override fun invoke() {
    // The token is wrapped in MarketColor and then in MarketStateColors, the form that
    // colorOverride takes here.
    val redColor = MarketStateColors(MarketColor(MarketContext.marketStylesheet.colorTokens.coreRedFillColor))
    MarketSegmentedControl(0) {
      text("One", onClick = {})
      text(
          "Two", colorOverride = redColor,
          onClick = {}
      )
    }
  }
}
