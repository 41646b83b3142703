/*
 * Holds a composable lambda that renders a three-segment control whose labels are far too long to
 * fit. Each label is limited to a single line.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketSegmentedControlKt15 {
  val `lambda-15`: @Composable () -> Unit = {
    MarketSegmentedControl(selectedIndex = 0, maxLines = 1) {
      // The trailing lambdas are empty, and selectedIndex is fixed at 0.
      text("One but with a really long label that should trigger our text overflow logic") {}
      text("Two but with a really long label that should trigger our text overflow logic") {}
      text("Three but with a really long label that should trigger our text overflow logic") {}
    }
  }
}
