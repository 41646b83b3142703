package com.squareup.featureflags.bootstrap

import com.squareup.dagger.LoggedInScope
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.RealFeatureFlagsOrchestrator
import com.squareup.user.MaybeUnitToken
import com.squareup.user.MerchantToken
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Switches the flags to those of the logged-in session, and back to the device's at logout. */
interface LoggedInFeatureFlagsLoader {
  /** Restores, then fetches, the flags of the logged-in session's tokens. */
  suspend fun loadLoggedInFlags()

  /** Drops the session's flags, keeping the device's. */
  suspend fun unloadLoggedInFlags()
}

@ContributesBinding(LoggedInScope::class)
class RealLoggedInFeatureFlagsLoader @Inject constructor(
  @MerchantToken private val merchantToken: String,
  @MaybeUnitToken private val unitToken: String?,
  private val deviceIdProvider: DeviceIdProvider,
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : LoggedInFeatureFlagsLoader {

  override suspend fun loadLoggedInFlags() {
    orchestrator.updateTargetValues(
      LoggedInTokensTarget(
        deviceToken = deviceIdProvider.getDeviceId().id,
        merchantToken = merchantToken,
        unitToken = unitToken,
        personToken = null,
      )
    )
  }

  override suspend fun unloadLoggedInFlags() {
    orchestrator.updateTargetValues(DeviceOnlyTarget(deviceIdProvider.getDeviceId().id))
  }
}
