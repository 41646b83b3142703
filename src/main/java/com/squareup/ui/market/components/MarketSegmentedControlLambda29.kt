package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Segmented control with blank items, the second one disabled, with the first item selected. */
@Composable
private fun MarketSegmentedControl() {
  // The disabled item sits between two enabled ones, not at the selected index.
  MarketSegmentedControl(selectedIndex = 0) {
    item(onClick = {}) {}
    item(onClick = {}, enabled = false) {}
    item(onClick = {}) {}
  }
}
