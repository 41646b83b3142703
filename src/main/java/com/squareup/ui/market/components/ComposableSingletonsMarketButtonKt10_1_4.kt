/*
 * Returns the previewCheckedIcon painter. Because invoke is @Composable, only code running inside
 * a composition can obtain it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCheckedIcon

internal object ComposableSingletonsMarketButtonKt10_1_4 {
  @Composable operator fun invoke(): Painter = previewCheckedIcon
}
