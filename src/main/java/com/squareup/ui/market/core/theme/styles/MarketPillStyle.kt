package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a pill looks: its text, the color of its content, the size and color of its dot, the size of
 * its icon, its container, the gap between its pieces and the padding around them.
 */
@Immutable
data class MarketPillStyle(
  val textStyle: MarketTextStyle,
  val contentColor: MarketColor,
  val dotSize: FixedDimen,
  val dotColor: MarketColor,
  val iconSize: FixedDimen,
  val containerStyle: RectangleStyle,
  val horizontalSpacing: FixedDimen,
  val contentPadding: FourDimenModel
)
