/*
 * Routes requests for MobilePaymentsSdkLoggedInStatusProvider in the app scope graph to
 * MobilePaymentsSdkAuthenticationHolder. MobilePaymentsSdkRootLoginStatusProvider asks for the
 * interface, so it observes the same holder that authorization and session expiry write to.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [MobilePaymentsSdkAuthenticationHolder] the [MobilePaymentsSdkLoggedInStatusProvider] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MobilePaymentsSdkAuthenticationHolder::class,
  rank = -2147483648,
)
public interface MobilePaymentsSdkAuthenticationHolder_MobilePaymentsSdkLoggedInStatusProvider_AppScope_BindingModule_bd80485e {
  @Binds
  fun bindMobilePaymentsSdkLoggedInStatusProvider(real: MobilePaymentsSdkAuthenticationHolder): MobilePaymentsSdkLoggedInStatusProvider
}
