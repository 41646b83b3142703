/*
 * Provides the back arrow icon as a reusable composable lambda object that returns a Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.backArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

private class BackArrowPainter : @Composable () -> Painter {
  @Composable
  override fun invoke(): Painter {
    // The icon is looked up on every invoke, inside the caller's composition.
    return MarketIcons.backArrow()
  }
}
