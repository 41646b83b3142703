/*
 * Routes requests for OfflineModeMonitor in the logged-in scope graph to OfflineModeUnsupported.
 * Its checkEncryptor does nothing, so any encryptor check made through this interface completes
 * without effect.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.payment.OfflineModeMonitor
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [OfflineModeUnsupported] the [OfflineModeMonitor] of LoggedInScope.
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = OfflineModeUnsupported::class,
  rank = -2147483648,
)
public interface OfflineModeUnsupported_OfflineModeMonitor_LoggedInScope_BindingModule_960bc640 {
  @Binds
  fun bindOfflineModeMonitor(real: OfflineModeUnsupported): OfflineModeMonitor
}
