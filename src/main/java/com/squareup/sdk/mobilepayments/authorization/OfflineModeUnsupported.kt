package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.payment.OfflineModeMonitor
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The SDK takes offline payments its own way, not through the point of sale's offline mode, so
 * this monitor has nothing to check.
 */
@ContributesBinding(LoggedInScope::class, boundType = OfflineModeMonitor::class)
class OfflineModeUnsupported @Inject constructor() : OfflineModeMonitor {
  override fun checkEncryptor() = Unit
}
