/*
 * Defines the device-targeted integer flag that caps the size of one stored log; its default of
 * 262144 equals 256 × 1024 bytes.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * The largest size, in bytes, of a single stored log (256 KiB by default).
 */
@ContributesDynamicConfigurationFlag(description = "The largest size, in bytes, of a single stored log (256 KiB by default).")
object LogdriverMaxEventSizeBytes : IntFeatureFlag(
  key = "mpr-logdriver-max-event-size-bytes",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 262144
), AllowedBeforeBootstrap {
  /**
   * This is the AllowedBeforeBootstrap reason, and it lets the flag be read before AppScope is
   * entered.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "The log driver reads it once, when it is built, which may be before AppScope is entered"
}
