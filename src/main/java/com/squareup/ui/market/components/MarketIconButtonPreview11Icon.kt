/*
 * Provides previewBackButtonIcon as a Painter, and the composable invoke lets callers write
 * MarketIconButtonPreview11Icon().
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

internal object MarketIconButtonPreview11Icon {
  @Composable operator fun invoke(): Painter = previewBackButtonIcon
}
