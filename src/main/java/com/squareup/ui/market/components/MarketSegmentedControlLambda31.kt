package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Segmented control with text segments, with the third item selected. */
@Composable
private fun MarketSegmentedControl() {
  // Index 2 is the last of the three text segments.
  MarketSegmentedControl(selectedIndex = 2) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
