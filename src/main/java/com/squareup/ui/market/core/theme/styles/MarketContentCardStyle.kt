package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a content card looks: its background, the padding inside it and the spacing between its pieces. */
@Immutable
data class MarketContentCardStyle(
  val backgroundStyle: RectangleStyle,
  val contentPadding: FourDimenModel,
  val contentSpacing: DimenModel
)
