package com.squareup.ui.market.core.theme.styles.tracker

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * The bars between the steps of a horizontal tracker: after a completed step and after one in
 * progress, and the width of the current step's bar with and without bars between steps.
 */
@Immutable
data class HorizontalTrackerBarStyles(
  val completedBar: MarketDividerStyle,
  val inProgressBar: MarketDividerStyle,
  val currentBarWidthWithoutBars: DimenModel,
  val currentBarWidthWithBars: DimenModel
)
