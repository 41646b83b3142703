/*
 * Supplies the chevronEnd icon from MarketIcons as the Painter for a trailing drill accessory.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.chevronEnd
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/** Layout-direction aware chevron icon for the drill accessory. */
internal object MarketRowTrailingAccessoryDrillContent2 {
  /**
   * Marked composable, so callers must invoke it during composition.
   */
  @Composable
  operator fun invoke(): Painter = MarketIcons.chevronEnd()
}
