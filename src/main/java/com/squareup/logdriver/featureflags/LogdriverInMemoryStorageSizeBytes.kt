/*
 * Defines the device-targeted integer flag that caps the in-memory log database; its default of
 * 1048576 equals 1024 × 1024 bytes, one tenth of the disk default.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * The largest size, in bytes, of the in-memory log database (1 MiB by default).
 */
@ContributesDynamicConfigurationFlag(description = "The largest size, in bytes, of the in-memory log database (1 MiB by default).")
object LogdriverInMemoryStorageSizeBytes : IntFeatureFlag(
  key = "mpr-logdriver-in-memory-storage-size-bytes",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 1048576
), AllowedBeforeBootstrap {
  /**
   * AllowedBeforeBootstrap requires this override, which permits reads before AppScope; the string
   * explains why this flag is read that early.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "The log driver reads it once, when it is built, which may be before AppScope is entered"
}
