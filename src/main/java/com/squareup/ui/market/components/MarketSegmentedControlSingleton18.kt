/*
 * Renders a three-segment control with the first segment selected, holding every label to one line
 * so the long third label is clipped.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal val MarketSegmentedControlSingleton18: @Composable () -> Unit = {
  MarketSegmentedControl(
    selectedIndex = 0,
    maxLines = 1,
    overflow = TextOverflow.Clip,
    segments = {
      text("One") {}
      text("Two") {}
      text("Three but with a really long label that should trigger our text overflow logic") {}
    }
  )
}
