/*
 * Renders three short segments with the first selected, leaving line limit and overflow at their
 * defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlSingleton2: @Composable () -> Unit = {
  MarketSegmentedControl(
    selectedIndex = 0,
    segments = {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  )
}
