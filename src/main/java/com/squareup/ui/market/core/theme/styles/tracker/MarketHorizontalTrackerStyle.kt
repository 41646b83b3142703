package com.squareup.ui.market.core.theme.styles.tracker

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a horizontal tracker looks: its steps, the colors of each progress state, the bars between
 * steps and the indicators.
 */
@Immutable
data class MarketHorizontalTrackerStyle(
  val stepStyle: MarketHorizontalTrackerStepStyle,
  val progressStyleColorStates: TrackerProgressStyleStates<MarketStateColors>,
  val barStyles: HorizontalTrackerBarStyles,
  val indicatorStyles: TrackerIndicatorStyles
)

/**
 * A step of a horizontal tracker: its label per progress state, its width limits and line limit,
 * the spacing between steps (with and without bars), between indicator and label, and its padding.
 */
@Immutable
data class MarketHorizontalTrackerStepStyle(
  val labelStyles: TrackerProgressStyleStates<MarketLabelStyle>,
  val minimumWidth: DimenModel,
  val maximumWidth: DimenModel,
  val maximumLines: Int,
  val stepSpacingWithBars: DimenModel,
  val stepSpacing: DimenModel,
  val stepLabelSpacing: DimenModel,
  val contentPadding: FourDimenModel
)
