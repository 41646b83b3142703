/*
 * Implements SecureTouchWorkflowLauncher with empty bodies. launch ignores the parent scope key
 * and the PIN request data, and goBackPastSecureTouchScope does nothing, so no navigation takes
 * place.
 */
package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.ui.main.RegisterTreeKey

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoopSecureTouchWorkflowLauncher @Inject constructor() : SecureTouchWorkflowLauncher {
  override fun launch(
    parentScope: RegisterTreeKey,
    secureTouchPinRequestData: SecureTouchPinRequestData
  ) {
  }

  override fun goBackPastSecureTouchScope() {
  }
}
