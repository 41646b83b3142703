package com.squareup.ui.market.core.theme.styles.tracker

import androidx.compose.runtime.Immutable

/** A style for each progress state of a tracker's step: completed, current and still to come. */
@Immutable
data class TrackerProgressStyleStates<out T>(
  val completed: T,
  val current: T,
  val inProgress: T
)
