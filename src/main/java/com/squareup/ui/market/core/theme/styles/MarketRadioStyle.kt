package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How a radio button looks: its size, the colors of its ring (border), of its fill and of its
 * dot per state, and the size of the dot and the width of the ring.
 */
@Immutable
data class MarketRadioStyle(
  val size: DimenModel,
  val borderWidth: DimenModel,
  val dotSize: DimenModel,
  val borderColors: MarketStateColors,
  val backgroundColors: MarketStateColors,
  val dotColors: MarketStateColors
) {
  /**
   * This style with its colors given by role: the ring drawn on the surface as [onSurface], the
   * fill as [surface] and the dot as [primary].
   */
  fun copy(
    onSurface: MarketStateColors? = null,
    surface: MarketStateColors? = null,
    primary: MarketStateColors? = null
  ): MarketRadioStyle = copy(
    borderColors = onSurface ?: borderColors,
    backgroundColors = surface ?: backgroundColors,
    dotColors = primary ?: dotColors
  )
}
