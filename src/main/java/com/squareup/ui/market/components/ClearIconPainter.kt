/*
 * Supplies the MarketIcons.x icon as a composable lambda object returning a Painter, looked up
 * anew on each invoke.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private class ClearIconPainter : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter {
    return MarketIcons.x()
  }
}
