package com.squareup.featureflags.analytics

import com.squareup.featureflags.FeatureFlagTarget

/** How a flag's target is named in analytics and flag read logs. */
public fun FeatureFlagTarget.toAnalyticsName(): String =
  when (this) {
    FeatureFlagTarget.DeviceId -> "DeviceId"
    is FeatureFlagTarget.LoggedInTokens -> tokenTypes.joinToString(separator = ",") { it.toString() }
  }
