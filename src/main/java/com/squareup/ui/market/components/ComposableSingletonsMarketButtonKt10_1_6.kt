/*
 * Returns the previewCustomIcon painter. Because invoke is @Composable, it can only be called from
 * composable code.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

internal object ComposableSingletonsMarketButtonKt10_1_6 {
  @Composable operator fun invoke(): Painter = previewCustomIcon
}
