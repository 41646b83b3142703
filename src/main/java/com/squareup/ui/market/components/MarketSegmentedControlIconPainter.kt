/*
 * Returns the square icon from MarketIcons as a Compose Painter, so it can only be called during
 * composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable
fun MarketSegmentedControlIconPainter(): Painter {
  return MarketIcons.square()
}
