package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How a skeleton loader (the shape shown while content loads) looks: its color, the highlight that
 * sweeps over it, its corner radius and the sweep's animation.
 */
@Immutable
data class MarketSkeletonLoaderStyle(
  val color: MarketColor,
  val highlightColor: MarketColor,
  val cornerRadius: DimenModel,
  val animation: MarketAnimation
)
