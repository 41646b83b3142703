/*
 * Supplies per-state text colors for CustomStylePreviewStyle. It adds entries to a
 * MarketStateColors builder in the same state order as the background colors, so each text color
 * pairs with a background.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Custom text colors for [CustomStylePreviewStyle].
 */
internal object CustomStylePreviewTextColors : (MarketStateColors.Builder) -> Unit {
  /**
   * The ordering runs from the selected-and-disabled entry to a final entry with no state
   * condition.
   */
  override fun invoke(builder: MarketStateColors.Builder) {
    with(builder) {
      // Gray
      add(
        MarketColor(0xFF888888.toInt()),
        android.R.attr.state_selected,
        -android.R.attr.state_enabled
      )
      // Light gray
      add(MarketColor(0xFFCCCCCC.toInt()), -android.R.attr.state_enabled)
      // GREEN
      add(MarketColor(0xFF00FF00.toInt()), android.R.attr.state_selected)
      // RED
      add(MarketColor(0xFFFF0000.toInt()))
    }
  }
}
