package com.squareup.ui.market.core.theme.styles.tracker

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * The bar beside the steps of a vertical tracker: after a completed step, after a step still to
 * come, and the gap between the two.
 */
@Immutable
data class VerticalTrackerBarStyle(
  val barWithStepCompleteStateIndicatorStyle: RectangleStyle,
  val barWithPendingStepCompleteStateIndicatorStyle: RectangleStyle,
  val barCompletedPendingSpacing: DimenModel
)
