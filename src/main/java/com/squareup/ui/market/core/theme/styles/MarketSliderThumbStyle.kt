/*
 * Holds the values for drawing a slider thumb: fill and border colors per state, a normal and a
 * pressed radius, a focus ring, and elevations for enabled and disabled.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Being a data class, two styles are equal only when every field matches.
 */
@Immutable data class MarketSliderThumbStyle(
  val color: MarketStateColors,
  val borderColor: MarketStateColors,
  val borderWidth: DimenModel,
  val radius: DimenModel,
  val pressedRadius: DimenModel,
  val focusRingColor: MarketColor,
  val focusRingWidth: DimenModel,

  val disabledElevation: DimenModel,
  val enabledElevation: DimenModel,
)
