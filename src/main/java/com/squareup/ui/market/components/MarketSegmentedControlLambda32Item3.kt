package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/** Segmented control with a single blank item. */
@Composable
private fun MarketSegmentedControl() {
  // This repeats the single blank item variant, again relying on default selection.
  MarketSegmentedControl {
    item(onClick = {}) {}
  }
}
