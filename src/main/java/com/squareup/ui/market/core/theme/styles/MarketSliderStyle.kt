package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** How a slider looks: its default height, minimum width, track, knob and tooltip. */
@Immutable
data class MarketSliderStyle(
  val defaultHeight: DimenModel,
  val minimumWidth: DimenModel,
  val trackStyles: MarketSliderTrackStyle,
  val knobStyles: MarketSliderThumbStyle,
  val tooltipStyle: MarketSliderTooltipStyle
)

/** The track of a slider: the colors of its two segments, its size, corner radius and padding. */
@Immutable
data class MarketSliderTrackStyle(
  val activeSegment: MarketStateColors,
  val inactiveSegment: MarketStateColors,
  val size: DimenModel,
  val borderRadius: DimenModel,
  val padding: DimenModel
)

/** The tooltip that shows a slider's value. */
@Immutable
data class MarketSliderTooltipStyle(
  val tooltipStyle: MarketTooltipStyle
)
