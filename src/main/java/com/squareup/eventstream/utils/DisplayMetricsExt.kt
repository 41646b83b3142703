package com.squareup.eventstream.utils

import android.util.DisplayMetrics

/**
 * The parts of these display metrics that are logged.
 */
internal fun DisplayMetrics.asLite(): DisplayMetricsLite = DisplayMetricsLite(
  widthPixels = widthPixels,
  heightPixels = heightPixels,
  densityDpi = densityDpi,
)
