package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Segmented control with text segments, with the second item selected. */
@Composable
private fun MarketSegmentedControl() {
  // The labels match the third-item variant; only the selected index differs.
  MarketSegmentedControl(selectedIndex = 1) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
