package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Segmented control with a single blank item. */
@Composable
private fun MarketSegmentedControl() {
  // With no selected argument, the component's default value for it applies.
  MarketSegmentedControl {
    item(onClick = {}) {}
  }
}
