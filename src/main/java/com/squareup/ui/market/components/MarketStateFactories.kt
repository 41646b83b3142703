package com.squareup.ui.market.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/** Ready-made state colors for segments and previews. */
internal object MarketStateFactories {
  /** [color] in every state. */
  fun default(color: Color): MarketStateColors = MarketStateColors(MarketColor(color.toArgb()))

  /** Blue by default, yellow when disabled and aqua when selected. */
  fun colorsWithBrandDisabledYellowDefaultBrandSelectedAquamarine(): MarketStateColors =
    MarketStateColors(
      normal = MarketColor.Blue,
      disabled = MarketColor.Yellow,
      selected = MarketColor.Aqua
    )
}
