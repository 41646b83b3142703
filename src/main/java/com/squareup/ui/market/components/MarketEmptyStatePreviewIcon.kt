/*
 * Returns the shared preview custom icon whenever a composable asks for a painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

internal val MarketEmptyStatePreviewIcon: @Composable () -> Painter = {
  previewCustomIcon
}
