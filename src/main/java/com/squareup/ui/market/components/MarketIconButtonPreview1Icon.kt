/*
 * Gives the preview back button icon as a Painter when the object is invoked in composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

internal object MarketIconButtonPreview1Icon {
  @Composable operator fun invoke(): Painter = previewBackButtonIcon
}
