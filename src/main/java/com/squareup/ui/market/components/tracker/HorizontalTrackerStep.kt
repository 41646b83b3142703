package com.squareup.ui.market.components.tracker

import com.squareup.ui.market.text.TextValue

/**
 * @param label Displayed in the [MarketHorizontalTracker] within the [label] bubble.
 * @param onStepSelected Optional function provided when the step [label] is interactable. Contains
 *  the latest step selected value whenever the step is tapped.
 */
data class HorizontalTrackerStep(
  val label: TextValue,
  val onStepSelected: ((Int) -> Unit)?,
)
