package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import mortar.MortarScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Forwards nothing: without secure touch there are no events to carry.
 */
@ContributesBinding(ActivityScope::class)
class NoopSecureTouchEventForwarding @Inject constructor() : SecureTouchEventForwarding {
  override fun onEnterScope(scope: MortarScope) {
  }

  override fun onExitScope() {
  }
}
