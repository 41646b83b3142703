/*
 * Defines the boolean dynamic-configuration flag that turns on the shared connection pool, and
 * marks it as readable before app-scope bootstrap.
 */
package com.squareup.http.connections

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.RevertToDefault
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * The flag is evaluated per device ID, its disabled value is false, and a stale value reverts to
 * the default.
 */
@ContributesDynamicConfigurationFlag(description = "Shared Connection Pool")
object SharedConnectionPoolFlagEnabled :
  BooleanFeatureFlag(
    name = "mpr-shared-connection-pool-enabled",
    target = FeatureFlagTarget.DeviceId,
    disabledValue = false,
    revertToDefault = RevertToDefault.WhenFlagValueStale
  ),
  AllowedBeforeBootstrap {
  /**
   * Records why the http module may read this flag before the app scope exists.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "Needed for http module to initialize the connection pool"
}
