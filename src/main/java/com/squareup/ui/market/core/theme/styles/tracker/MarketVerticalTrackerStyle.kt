package com.squareup.ui.market.core.theme.styles.tracker

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a vertical tracker looks: its steps, the bar beside them and the indicators. */
@Immutable
data class MarketVerticalTrackerStyle(
  val progressStepTrackerStyle: MarketVerticalTrackerStepStyle,
  val trackerBarStyle: VerticalTrackerBarStyle,
  val progressStepTrackerIndicatorStyle: TrackerIndicatorStyles
)

/**
 * A step of a vertical tracker: its label and the spacing below it, its secondary label, the
 * spacing between steps, the padding of the label column and of the indicator column.
 */
@Immutable
data class MarketVerticalTrackerStepStyle(
  val labelStyle: MarketLabelStyle,
  val labelSpacing: DimenModel,
  val secondaryLabelStyle: MarketLabelStyle,
  val stepSpacing: DimenModel,
  val labelPadding: FourDimenModel,
  val indicatorPadding: FourDimenModel
)
