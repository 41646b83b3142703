/*
 * Declares a boolean feature flag described as supporting firmware-update analytics logging; it is
 * targeted per logged-in merchant token and is off by default.
 */
package com.squareup.cdx.analytics

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@Suppress("unused")
@ContributesFeatureFlag(
    description = "Supports logging analytics for FirmwareUpdates",
    removeBy = Date(month = Month.September, day = 1, year = 2025),
)
object FirmwareUpdateLogsEnabled : BooleanFeatureFlag(
    key = "cardreaders-firmware-update-logs-enabled",
    target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    default = false,
)
