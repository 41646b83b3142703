/*
 * Holds screen size and density, and lazily derives an orientation and a diagonal size in whole
 * inches on first access.
 */
package com.squareup.eventstream.utils

import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Subset of [android.util.DisplayMetrics] that we care about.
 */
data class DisplayMetricsLite(
  val widthPixels: Int,
  val heightPixels: Int,
  val densityDpi: Int,
) {
  val orientation: Orientation by lazy {
    when {
      heightPixels > widthPixels -> Orientation.PORTRAIT
      heightPixels < widthPixels -> Orientation.LANDSCAPE
      else -> Orientation.SQUARE
    }
  }

  /**
   * Example: 1080x1920 at 480 dpi gives about 2202.9 pixels, 4.59 inches, rounded to 5.
   */
  val diagonalBucket: Int by lazy {
    val diagonalPixels = sqrt((widthPixels * widthPixels + heightPixels * heightPixels).toDouble())
    (diagonalPixels / densityDpi).roundToInt()
  }

  companion object {
    /**
     * A density of 1 makes diagonalBucket 0 rather than rounding 0/0.
     */
    val EMPTY = DisplayMetricsLite(widthPixels = 0, heightPixels = 0, densityDpi = 1)
  }
}
