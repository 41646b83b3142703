package com.squareup.pinpad.dialog

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

/**
 * A feature flag class that indicates what rule control mode we want to use
 * when checking for external monitors during PIN entry.
 */
@ContributesFeatureFlag(
  description = "Warn and block pin entry on COTS when external monitor(s) are connected.",
  removeBy = Date(year = 2035, month = Month.January, day = 1)
)
/**
 * A string flag rather than a boolean so it can carry a RuleControlMode key. It defaults to the
 * OFF key.
 */
object RealTimeSecurityCheckOnExternalMonitor : StringFeatureFlag(
  "realtime-security-check-on-external-monitor",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  RuleControlMode.OFF.key
)
