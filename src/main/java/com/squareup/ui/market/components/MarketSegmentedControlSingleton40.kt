/*
 * Renders one MarketSegmentedControl with ten text segments, One through Ten, and selectedIndex 0.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketSegmentedControlSingleton40 {
  @Composable
  fun MarketSegmentedControlSingleton40() {
    // The same call as the five-segment version with twice as many segments, each again given an
    // empty trailing lambda.
    MarketSegmentedControl(selectedIndex = 0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
      text("Four") {}
      text("Five") {}
      text("Six") {}
      text("Seven") {}
      text("Eight") {}
      text("Nine") {}
      text("Ten") {}
    }
  }
}
