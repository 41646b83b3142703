/*
 * Bridges a server feature flag into WidevineDrmId while a logged-in Mortar scope is active;
 * nothing is forwarded before onEnterScope runs.
 */
package com.squareup.drmid

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import mortar.Scoped

/**
 * Pulls in the DRM ID feature flag and forwards its changes to [WidevineDrmId].
 */
@SingleIn(LoggedInScope::class)
class DrmIdFeatureFlag @Inject constructor(
  private val features: Features,
  private val drmId: WidevineDrmId,
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    // onEnabledChanged confines itself to the main thread, so the coroutine scope used here must
    // dispatch there.
    features.latest(Features.Feature.ALLOW_DRM_ID_COLLECTION)
      .onEach { isEnabled -> drmId.onEnabledChanged(isEnabled) }
      .launchIn(scope.asCoroutineScope())
  }

  override fun onExitScope() {}
}
