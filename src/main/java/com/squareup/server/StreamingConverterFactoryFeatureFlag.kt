/*
 * Declares a device-targeted boolean flag, off by default, that gates streaming Retrofit converter
 * factories; it is marked as readable before flag bootstrapping because those factories are built
 * earlier.
 */
package com.squareup.server

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.RevertToDefault
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enables streaming Retrofit converter factories",
  removeBy = Date(month = Month.February, day = 28, year = 2025)
)
object StreamingConverterFactoryFeatureFlag : BooleanFeatureFlag(
  key = "foundation-use-retrofit-streaming-converters",
  featureFlagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = false
), AllowedBeforeBootstrap {
  override val reasonsForAccessBeforeAppScope: String
    get() = "Converter factories in Retrofit Module is loaded before ld-featureflags bootstrapping"

  /**
   * If the stored flag value is stale, the flag falls back to its default of false instead of the
   * cached value.
   */
  override val revertToDefault: RevertToDefault
    get() = RevertToDefault.WhenFlagValueStale
}
