/*
 * Shows a three-segment text control with the first segment selected, where one long label tests
 * the overflow handling.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

// Single-line labels that stay visible past their bounds.
@Composable
public fun MarketSegmentedControlSample20() {
  MarketSegmentedControl(
    selectedIndex = 0,
    maxLines = 1,
    overflow = TextOverflow.Visible,
  ) {
    text("One") {}
    text("Two") {}
    // This label is far too long for its segment on one line, so the overflow setting takes
    // effect.
    text(
      text =
        "Three but with a really long label that should trigger our text overflow logic",
    ) {}
  }
}
