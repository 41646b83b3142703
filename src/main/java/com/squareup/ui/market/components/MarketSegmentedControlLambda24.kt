/*
 * Renders a segmented control with three text segments whose click handlers do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketSegmentedControlLambda24 {
  @Composable operator fun invoke() {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }
}
