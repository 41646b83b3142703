package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How a numpad looks: its layout, the gap between keys and the styles of its submit, command and
 * digit keys.
 */
@Immutable
data class MarketNumpadStyle(
  val layout: Numpad.Layout,
  val keyDivider: MarketSize,
  val submitKey: MarketNumpadKeyStyle,
  val commandKey: MarketNumpadKeyStyle,
  val digitKey: MarketNumpadKeyStyle
)

/** How a numpad key looks: its background, padding, text style, icon size and content color. */
@Immutable
data class MarketNumpadKeyStyle(
  val buttonStyle: RectangleStyle,
  val keyPadding: DimenModel,
  val textStyle: MarketTextStyle,
  val iconSize: MarketSize,
  val textIconColor: MarketStateColors
)
