/*
 * Returns a composable lambda that passes its arguments unchanged to MarketHorizontalTrackerSteps
 * with isCompact set to true, which is the same call that CompactTrackerSteps builds.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * The values are fixed when the lambda is built. Invoking it only composes within the subcompose
 * scope it was given.
 */
private fun CompactTrackerStepsAlternate(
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
    isCompact = true
  )
}
