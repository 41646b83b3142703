/*
 * Renders three short text segments with index 0 selected and an empty trailing block for each.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
public fun MarketSegmentedControlSample21() {
  MarketSegmentedControl(selectedIndex = 0) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
