package com.squareup.ui.market.core.dimension

import androidx.compose.runtime.Immutable

/** A scaling factor, 1 meaning the size as it is. */
@Immutable
@JvmInline
value class MarketScale private constructor(val factor: Float) {

  /** [value] scaled by this factor. */
  fun scale(value: Float): Float = value * factor

  companion object {
    val One: MarketScale = MarketScale(1f)

    fun fromScalingFactor(factor: Float): MarketScale = MarketScale(factor)

    fun fromScalingPercentage(scalingPercentage: Int): MarketScale =
      MarketScale(scalingPercentage / 100f)

    fun fromScalingPercentage(scalingPercentage: Float): MarketScale =
      MarketScale(scalingPercentage / 100f)
  }
}

/** No scaling: sizes stay as they are. */
val identical: MarketScale = MarketScale.One

/** Same as [identical], for styles that keep their content unscaled. */
val unscaled: MarketScale = MarketScale.One
