/*
 * Defines a device-targeted boolean flag, on by default; when it reads false,
 * MobilePaymentsSdkAnalytics returns early from logEvent(EventStreamEvent?), dropping every
 * Eventstream 1 event it is given.
 */
package com.squareup.sdk.mobilepayments.analytics

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to send events to Eventstream1.",
)
public object IncludeEventstreamV1 : BooleanFeatureFlag(
  key = "readersdk-include-eventstream-1",
  defaultValue = true,
  target = FeatureFlagTarget.DeviceId,
), AllowedBeforeBootstrap {
  /**
   * Same reason string as the other analytics flags, since one provider reads all three early.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "AnalyticsFeatureFlagProvider is injected before AppScope is created."
}
