/*
 * Holds a fraction in 0..1; the private constructor leaves the companion's factories as the only
 * way to build one.
 */
package com.squareup.ui.market.core.dimension

import androidx.compose.runtime.Immutable

/** A fraction between 0 ([NONE]) and 1 ([FULL]). */
@Immutable
@JvmInline
value class UnitFraction private constructor(val value: Float) {
  companion object {
    val NONE: UnitFraction = UnitFraction(0f)
    val FULL: UnitFraction = UnitFraction(1f)

    /**
     * Out-of-range input is clamped, so 1.5 gives 1 and -0.2 gives 0.
     */
    fun fromFraction(fraction: Float): UnitFraction = UnitFraction(fraction.coerceIn(0f, 1f))

    /**
     * Divides by 100 before clamping, so 50 gives 0.5 and 250 gives 1.
     */
    fun fromPercentage(percentage: Number): UnitFraction =
      fromFraction(percentage.toFloat() / 100f)
  }
}
