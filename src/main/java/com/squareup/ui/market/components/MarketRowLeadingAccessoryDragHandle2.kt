/*
 * Supplies the vertical grip-dots icon used as a leading row accessory's drag handle.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/** Default drag handle icon. */
internal object MarketRowLeadingAccessoryDragHandle2 {
  /**
   * Can only be called from composable code.
   */
  @Composable
  operator fun invoke(): Painter = MarketIcons.gripDotsVertical()
}
