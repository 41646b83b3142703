/*
 * Defers turning IconData into a Painter until composition, calling iconData.painter() inside the
 * composable invoke each time it runs.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.model.IconData

internal class TabBadgedIconPainter(
  private val iconData: IconData
) : @Composable () -> Painter {
  @Composable override fun invoke(): Painter {
    return iconData.painter()
  }
}
