/*
 * Routes requests for RootLoginStatusProvider in the app scope graph to
 * MobilePaymentsSdkRootLoginStatusProvider, which mirrors the SDK's logged-in status as a
 * StateFlow.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.rootauthenticator.RootLoginStatusProvider
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [MobilePaymentsSdkRootLoginStatusProvider] the [RootLoginStatusProvider] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MobilePaymentsSdkRootLoginStatusProvider::class,
  rank = -2147483648,
)
public interface MobilePaymentsSdkRootLoginStatusProvider_RootLoginStatusProvider_AppScope_BindingModule_0ade14b2 {
  @Binds
  fun bindRootLoginStatusProvider(real: MobilePaymentsSdkRootLoginStatusProvider): RootLoginStatusProvider
}
