package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import javax.inject.Inject

/**
 * Whether a compatibility report made earlier on this device is used instead of checking again.
 */
class UseCachedCompatibilityReportFeatureFlag @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) {
  /**
   * Read anew each time, so a flag change applies to the next report.
   */
  val isEnabled: Boolean
    get() = featureFlagsClient.latest(UseCachedCompatibilityReport).value

  object UseCachedCompatibilityReport : BooleanFeatureFlag(
    key = "key-provision-compatibility-use-cached-report",
    target = FeatureFlagTarget.DeviceId,
    default = true
  )
}
