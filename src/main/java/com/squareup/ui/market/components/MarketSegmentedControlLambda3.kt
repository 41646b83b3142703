package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Segmented control with blank items, with the second item selected. */
@Composable
private fun MarketSegmentedControl() {
  // Index 1 of three items puts the selection on the middle segment.
  MarketSegmentedControl(selectedIndex = 1) {
    item(onClick = {}) {}
    item(onClick = {}) {}
    item(onClick = {}) {}
  }
}
