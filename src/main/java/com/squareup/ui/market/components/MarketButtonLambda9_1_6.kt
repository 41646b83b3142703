/*
 * Returns the Painter from getPreviewCustomIcon, and as a composable it must be called during
 * composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.getPreviewCustomIcon

internal object MarketButtonLambda9_1_6 {
  @Composable
  operator fun invoke(): Painter = getPreviewCustomIcon()
}
