/*
 * Supplies FeatureFlagAnalyticsEventsRelay to Dagger; the relay takes no arguments, so one
 * stateless object serves as its factory.
 */
package com.squareup.featureflags.analytics

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

@Suppress(names =
    ["UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress", "PLATFORM_CLASS_MAPPED_TO_KOTLIN"])
public object FeatureFlagAnalyticsEventsRelay_Factory : Factory<FeatureFlagAnalyticsEventsRelay> {
  /**
   * Builds a new relay on each call.
   */
  public override fun `get`(): FeatureFlagAnalyticsEventsRelay = newInstance()

  @JvmStatic
  public fun create(): FeatureFlagAnalyticsEventsRelay_Factory = this

  @JvmStatic
  public fun newInstance(): FeatureFlagAnalyticsEventsRelay = FeatureFlagAnalyticsEventsRelay()
}
