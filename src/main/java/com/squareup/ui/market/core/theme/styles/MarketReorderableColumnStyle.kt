package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** How a column whose items can be reordered looks: the lift of the dragged item and its drag handle. */
@Immutable
data class MarketReorderableColumnStyle(
  val draggedElevation: DimenModel,
  val dragHandleColor: MarketStateColors,
  val itemSpacing: DimenModel
)
