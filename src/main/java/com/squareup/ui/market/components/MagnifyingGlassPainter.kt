/*
 * Supplies the magnifying glass icon as a composable lambda object returning a Painter, looked up
 * on each invoke.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private class MagnifyingGlassPainter : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter {
    return MarketIcons.magnifyingGlass()
  }
}
