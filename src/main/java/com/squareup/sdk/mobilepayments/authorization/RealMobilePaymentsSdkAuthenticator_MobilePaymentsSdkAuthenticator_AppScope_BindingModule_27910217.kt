/*
 * Anvil merges this Dagger module into the AppScope component, so the interface needs no provider
 * method of its own and resolves through the binding below.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealMobilePaymentsSdkAuthenticator] the [MobilePaymentsSdkAuthenticator] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealMobilePaymentsSdkAuthenticator::class,
  rank = -2147483648,
)
public interface RealMobilePaymentsSdkAuthenticator_MobilePaymentsSdkAuthenticator_AppScope_BindingModule_27910217 {
  /**
   * Dagger hands out whatever instance it provides for the real class wherever the interface is
   * injected, so that class's own scoping applies.
   */
  @Binds
  fun bindMobilePaymentsSdkAuthenticator(real: RealMobilePaymentsSdkAuthenticator): MobilePaymentsSdkAuthenticator
}
