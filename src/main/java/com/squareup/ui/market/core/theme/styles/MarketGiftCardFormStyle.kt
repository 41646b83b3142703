package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a gift card form looks: its background, its dismiss button, its fields, the color of the
 * divider between them, and the size of and spacing around the card image.
 */
@Immutable
data class MarketGiftCardFormStyle(
  val backgroundStyle: RectangleStyle,
  val dismissStyle: MarketIconButtonStyle,
  val fieldStyle: MarketFieldStyle,
  val dividerColor: MarketColor,
  val cardSize: FourDimenModel,
  val cardSpacing: DimenModel
)
