/*
 * Holds a composable lambda that renders a segmented control with three short text segments and
 * the first one selected. Its height is capped at 25 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketSegmentedControlKt14 {
  val `lambda-14`: @Composable () -> Unit = {
    MarketSegmentedControl(
        selectedIndex = 0,
        modifier = Modifier.sizeIn(maxHeight = 25.dp)
    ) {
      // Each segment's trailing lambda is empty.
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }
}
