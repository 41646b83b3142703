/*
 * Wraps one call to MarketHorizontalTrackerSteps in a composable lambda with isCompact set to
 * true, so the step row can be placed inside a subcomposition of the given measure scope.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * Each argument is captured when the lambda is built, so a changed selectedStep or step list needs
 * a new lambda.
 */
private fun CompactTrackerSteps(
  subcomposeScope: SubcomposeMeasureScope,
  trackerProperties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle
): @Composable () -> Unit =
  {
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
