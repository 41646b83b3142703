/*
 * Supplies the info icon from MarketIcons as the Painter for a trailing tooltip accessory.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/** Info icon for the tooltip accessory. */
internal object MarketRowTrailingAccessoryTooltipAccessory2 {
  /**
   * Can only be called from composable code.
   */
  @Composable
  operator fun invoke(): Painter = MarketIcons.info()
}
