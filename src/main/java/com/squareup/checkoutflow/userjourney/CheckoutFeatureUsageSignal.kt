/*
 * Closed set of feature-usage events that addFeatureUsage logs with no journey identifier; two are
 * singletons with no payload and one carries offline-mode details.
 */
package com.squareup.checkoutflow.userjourney

import com.squareup.metron.events.OfflineModeStateChange.Reason

/** @see CheckoutFlowUserJourney.addFeatureUsage */
sealed class CheckoutFeatureUsageSignal {
  data object PreAuthTippingScreenShown : CheckoutFeatureUsageSignal()
  data object PostAuthTippingScreenShown : CheckoutFeatureUsageSignal()
  data class OfflineModeStateChange(
    val reason: Reason,
    val enteringOfflineMode: Boolean
  ) : CheckoutFeatureUsageSignal()
}
