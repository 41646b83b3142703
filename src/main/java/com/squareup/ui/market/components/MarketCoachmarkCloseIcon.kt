/*
 * Supplies the coachmark's close icon as a Compose Painter taken from MarketIcons.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Painter for the coachmark's close icon.
 */
internal object MarketCoachmarkCloseIcon : @Composable () -> Painter {
  /**
   * MarketIcons.close() is resolved through the imported graphics invoke extension.
   */
  @Composable
  override fun invoke(): Painter =
    MarketIcons.close()
}
