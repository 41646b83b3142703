package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Visual style of a tracker step indicator.
 */
internal sealed interface TrackerVariant {
  /**
   * @property painter Provides the icon drawn for the step.
   */
  data class Icon(val painter: @Composable () -> Painter) : TrackerVariant

  /**
   * Circle and Check carry no data, so each is one shared instance.
   */
  data object Circle : TrackerVariant
  data object Check : TrackerVariant
}
