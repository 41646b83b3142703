/*
 * Defines a device-targeted boolean flag, on by default, that decides whether
 * MobilePaymentsSdkAnalytics forwards log events to the MetronLogger.
 */
package com.squareup.sdk.mobilepayments.analytics

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to send events to Datadog.",
)
public object IncludeDatadog : BooleanFeatureFlag(
  key = "readersdk-include-datadog",
  defaultValue = true,
  target = FeatureFlagTarget.DeviceId,
), AllowedBeforeBootstrap {
  /**
   * AllowedBeforeBootstrap requires this reason, which permits reading the flag before the app
   * scope exists.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "AnalyticsFeatureFlagProvider is injected before AppScope is created."
}
