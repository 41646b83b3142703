package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How a swatch of a color picker looks: its size, the size, elevation and colors (per state, such
 * as selected) of the ring around it.
 */
@Immutable
data class MarketColorPickerSwatchStyle(
  val swatchSize: DimenModel,
  val shadowSize: DimenModel,
  val shadowElevation: DimenModel,
  val shadowColors: MarketStateColors
)
