/*
 * Holds a composable lambda that renders the same overflowing three-segment control as the
 * one-line case. Here each label may wrap to two lines.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketSegmentedControlKt16 {
  val `lambda-16`: @Composable () -> Unit = {
    MarketSegmentedControl(selectedIndex = 0, maxLines = 2) {
      // The trailing lambdas are empty, as in the other variants.
      text("One but with a really long label that should trigger our text overflow logic") {}
      text("Two but with a really long label that should trigger our text overflow logic") {}
      text("Three but with a really long label that should trigger our text overflow logic") {}
    }
  }
}
