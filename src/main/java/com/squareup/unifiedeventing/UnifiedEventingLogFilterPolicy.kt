package com.squareup.unifiedeventing

import com.squareup.cdp.Event
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.logdriver.filtering.LogFilterPolicy
import javax.inject.Inject

/**
 * Keeps unified eventing events while [UseUnifiedEventing] is on; the flag is read for each event.
 */
class UnifiedEventingLogFilterPolicy @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : LogFilterPolicy<Event> {
  override fun shouldLog(log: Event): Boolean = featureFlagsClient.latest(UseUnifiedEventing).value
}
