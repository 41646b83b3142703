/*
 * Renders a segmented control with 0 as its first argument and two icon segments, both showing the
 * same icon with empty click handlers; only the second segment passes a custom color.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Sample showing a segmented control with icons.
 */
internal object MarketSegmentedControlLambda23 {
  @Composable operator fun invoke() {
    // The red is read from the current stylesheet's core red fill token and wrapped into state
    // colors for the second segment.
    val redColor = MarketStateColors(MarketColor(MarketContext.marketStylesheet().colorTokens.coreRedFillColor))
    MarketSegmentedControl(0) {
      icon(
          "One",
          { MarketIcons.afterpay() }
      ) {}
      // Identical to the first segment except for redColor.
      icon(
          "Two",
          { MarketIcons.afterpay() },
          redColor
      ) {}
    }
  }
}
