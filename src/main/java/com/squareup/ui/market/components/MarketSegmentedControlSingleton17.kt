package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

// Segments with a long label and no line limit.
internal val MarketSegmentedControlSingleton17: @Composable () -> Unit = {
  MarketSegmentedControl(
    selectedIndex = 0,
    maxLines = Int.MAX_VALUE,
    segments = {
      text("One") {}
      text("Two") {}
      text("Three but with a really long label that should trigger our text overflow logic") {}
    }
  )
}
