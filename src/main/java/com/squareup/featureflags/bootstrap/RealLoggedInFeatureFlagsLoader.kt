package com.squareup.featureflags.bootstrap

import com.squareup.dagger.LoggedInScope
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.RealFeatureFlagsOrchestrator
import com.squareup.mortar.asCoroutineScope
import com.squareup.user.MaybeUnitToken
import com.squareup.user.MerchantToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/** Switches the flags to those of the logged-in session, and back to the device's at logout. */
interface LoggedInFeatureFlagsLoader {
  /** Restores, then fetches, the flags of the logged-in session's tokens. */
  suspend fun loadLoggedInFlags()

  /** Drops the session's flags, keeping the device's. */
  suspend fun unloadLoggedInFlags()
}

/**
 * Registered in the logged-in scope: loads the session's flags when it is entered, and unloads them
 * (in the app scope, which outlives it) when it is exited.
 */
@ContributesBinding(LoggedInScope::class)
@ContributesMultibinding(LoggedInScope::class, boundType = Scoped::class)
class RealLoggedInFeatureFlagsLoader @Inject constructor(
  @MerchantToken private val merchantToken: String,
  @MaybeUnitToken private val unitToken: String?,
  private val deviceIdProvider: DeviceIdProvider,
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : LoggedInFeatureFlagsLoader, Scoped {
  private var appScope: CoroutineScope? = null

  override fun onEnterScope(scope: MortarScope) {
    appScope = checkNotNull(scope.parent).asCoroutineScope(Dispatchers.Default)
      .apply { launch { loadLoggedInFlags() } }
  }

  override fun onExitScope() {
    appScope?.launch { unloadLoggedInFlags() }
  }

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
