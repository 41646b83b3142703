/*
 * Supplies per-state background colors for CustomStylePreviewStyle. It adds entries to a
 * MarketStateColors builder, and that style turns them into its container's background.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Custom background colors for [CustomStylePreviewStyle].
 */
internal object CustomStylePreviewBackgroundColors : (MarketStateColors.Builder) -> Unit {
  /**
   * Entries are added from the most state conditions to the fewest, so the last one carries no
   * condition at all.
   */
  override fun invoke(builder: MarketStateColors.Builder) {
    with(builder) {
      // Light gray
      add(
        MarketColor(0xFFCCCCCC.toInt()),
        android.R.attr.state_selected,
        -android.R.attr.state_enabled
      )
      // White
      add(MarketColor(0xFFFFFFFF.toInt()), -android.R.attr.state_enabled)
      // White
      add(MarketColor(0xFFFFFFFF.toInt()), android.R.attr.state_selected)
      // Magenta
      add(MarketColor(0xFFFF00FF.toInt()))
    }
  }
}
