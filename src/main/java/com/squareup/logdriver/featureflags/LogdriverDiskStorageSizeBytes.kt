/*
 * Defines the device-targeted integer flag that caps the on-disk log database; its default of
 * 10485760 equals 10 × 1024 × 1024 bytes.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * The largest size, in bytes, of the on-disk log database (10 MiB by default).
 */
@ContributesDynamicConfigurationFlag(description = "The largest size, in bytes, of the on-disk log database (10 MiB by default).")
object LogdriverDiskStorageSizeBytes : IntFeatureFlag(
  key = "mpr-logdriver-disk-storage-size-bytes",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 10485760
), AllowedBeforeBootstrap {
  /**
   * AllowedBeforeBootstrap lets this flag be read before AppScope exists, and this string states
   * why such an early read happens.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "The log driver reads it once, when it is built, which may be before AppScope is entered"
}
