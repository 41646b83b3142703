/*
 * Returns a composable lambda that draws the tracker's step row through
 * MarketHorizontalTrackerSteps with isCompact set to false. The other arguments are forwarded
 * unchanged.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * Because the arguments are captured when the lambda is built, a changed selectedStep or step list
 * needs a new lambda.
 */
private fun NonCompactTrackerSteps(
  subcomposeScope: SubcomposeMeasureScope,
  trackerProperties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle
): @Composable () -> Unit = {
  MarketHorizontalTrackerSteps(
    subcomposeScope = subcomposeScope,
    properties = trackerProperties,
    selectedStep = selectedStep,
    steps = steps,
    hasBars = hasBars,
    style = style,
    isCompact = false
  )
}
