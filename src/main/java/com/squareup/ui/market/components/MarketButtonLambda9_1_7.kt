/*
 * Returns the Painter from getPreviewCheckedIcon, and as a composable it must be called during
 * composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.getPreviewCheckedIcon

internal object MarketButtonLambda9_1_7 {
  @Composable
  operator fun invoke(): Painter = getPreviewCheckedIcon()
}
