package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How a badge looks: its label, fill, the outline around it, the space above and below its label,
 * its corner radius and its least size.
 */
@Immutable
data class MarketBadgeStyle(
  val label: MarketLabelStyle,
  val backgroundColor: MarketColor,
  val outlineColor: MarketColor,
  val outlineWidth: DimenModel,
  val verticalSpacing: DimenModel,
  val cornerRadius: DimenModel,
  val minWidth: DimenModel,
  val minHeight: DimenModel
)
