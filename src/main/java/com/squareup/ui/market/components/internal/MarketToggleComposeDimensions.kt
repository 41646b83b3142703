package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * A toggle's layout in Compose units: its [width] and [height], and in pixels the track's
 * [borderWidth] and [cornerRadius], the [thumbRadius] and the thumb's left edge when off
 * ([thumbLeftBound]) and on ([thumbRightBound]).
 */
@Immutable
internal data class MarketToggleComposeDimensions(
  val width: Dp,
  val height: Dp,
  val borderWidth: Float,
  val cornerRadius: Float,
  val thumbRadius: Float,
  val thumbLeftBound: Float,
  val thumbRightBound: Float
)
