/*
 * Draws a segmented control of three text segments, starting on index 0, each given an empty
 * block.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
public fun MarketSegmentedControlSample22() {
  MarketSegmentedControl(selectedIndex = 0) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
