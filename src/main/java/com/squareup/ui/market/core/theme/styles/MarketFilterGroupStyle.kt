package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** A group of filter buttons: its container, paddings, spacing and the smallest touch target. */
@Immutable
data class MarketFilterGroupStyle(
  val containerStyle: RectangleStyle,
  val padding: FourDimenModel,
  val spacing: DimenModel,
  val minTargetSize: MarketSize,
  val groupPadding: DimenModel,
  val isCompact: Boolean
)
