package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Sample showing a segmented control with Text
 */
internal object MarketSegmentedControlLambda25 {
  @Composable operator fun invoke() {
    // Same three text segments as MarketSegmentedControlLambda24, with identical arguments.
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }
}
