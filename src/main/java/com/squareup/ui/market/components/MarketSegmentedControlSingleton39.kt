/*
 * Renders one MarketSegmentedControl with five text segments, One through Five, each given an
 * empty trailing lambda, and selectedIndex 0.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketSegmentedControlSingleton39 {
  @Composable
  fun MarketSegmentedControlSingleton39() {
    MarketSegmentedControl(selectedIndex = 0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
      text("Four") {}
      text("Five") {}
    }
  }
}
