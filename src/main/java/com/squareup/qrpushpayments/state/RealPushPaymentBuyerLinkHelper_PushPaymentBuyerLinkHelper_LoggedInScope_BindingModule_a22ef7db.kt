package com.squareup.qrpushpayments.state

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealPushPaymentBuyerLinkHelper] the [PushPaymentBuyerLinkHelper] of LoggedInScope.
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealPushPaymentBuyerLinkHelper::class,
  rank = -2147483648,
)
public interface RealPushPaymentBuyerLinkHelper_PushPaymentBuyerLinkHelper_LoggedInScope_BindingModule_a22ef7db {
  @Binds
  fun bindPushPaymentBuyerLinkHelper(real: RealPushPaymentBuyerLinkHelper): PushPaymentBuyerLinkHelper
}
