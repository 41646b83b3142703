package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/** A divider line: its color, thickness ([height]), corner radius and the padding around it. */
@Immutable
data class MarketDividerStyle(
  val fillColor: MarketColor,
  val height: DimenModel,
  val cornerRadius: DimenModel,
  val verticalPadding: DimenModel
)

/** The handle of a sheet that can be dragged, filled by state. */
@Immutable
data class MarketDragHandleStyle(
  val fillColor: com.squareup.ui.market.core.graphics.MarketStateColors
)
