package com.squareup.cdp.internal

import com.squareup.cdp.CdpEnvironment
import com.squareup.eventstream.utils.DisplayMetricsLite

/**
 * The state the CDP log factory puts on every message: the environment, null until first set, and
 * the display metrics.
 */
class EnvironmentHolder(
  @Volatile var environment: CdpEnvironment? = null
) {
  @Volatile internal var displayMetrics: DisplayMetricsLite = DisplayMetricsLite.EMPTY
}
