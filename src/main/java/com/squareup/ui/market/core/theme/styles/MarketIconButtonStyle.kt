package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How an icon button looks: the color of its icon, its background rectangle, its height, its width
 * as a multiple of the height, the padding around the icon and the margin around the button.
 */
@Immutable
data class MarketIconButtonStyle(
  val iconColors: MarketStateColors,
  val decoration: RectangleStyle,
  val height: DimenModel,
  val widthMultiplier: MarketScale,
  val padding: DimenModel,
  val margin: DimenModel
) {
  /** The least height of the button, its touch target. */
  val minHeight: DimenModel get() = height
}
