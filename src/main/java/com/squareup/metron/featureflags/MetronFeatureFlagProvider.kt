package com.squareup.metron.featureflags

import kotlinx.coroutines.flow.StateFlow

/**
 * StateFlow gives observers the current flag value at once, plus later changes.
 */
interface MetronFeatureFlagProvider {
  /**
   * Controls whether logs will be breadcrumbed or not.
   */
  val metronBreadcrumbsEnabled: StateFlow<Boolean>

  /**
   * Controls whether Metron will forward errors to crash reporter.
   */
  val metronErrorForwarderEnabled: StateFlow<Boolean>
}
