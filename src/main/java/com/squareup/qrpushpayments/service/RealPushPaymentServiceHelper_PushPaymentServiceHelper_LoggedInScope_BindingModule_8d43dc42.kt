package com.squareup.qrpushpayments.service

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealPushPaymentServiceHelper] the [PushPaymentServiceHelper] of LoggedInScope.
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealPushPaymentServiceHelper::class,
  rank = -2147483648,
)
public interface RealPushPaymentServiceHelper_PushPaymentServiceHelper_LoggedInScope_BindingModule_8d43dc42 {
  @Binds
  fun bindPushPaymentServiceHelper(real: RealPushPaymentServiceHelper): PushPaymentServiceHelper
}
