/*
 * Renders one MarketSegmentedControl whose segments come from
 * MarketSegmentedControlSingleton4Content, passing selectedIndex -1, which is below any zero-based
 * index.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketSegmentedControlSingleton4 {
  @Composable
  fun MarketSegmentedControlSingleton4() {
    MarketSegmentedControl(selectedIndex = -1) {
      MarketSegmentedControlSingleton4Content()
    }
  }
}
