/*
 * Routes requests for SessionExpiredHandler in the app scope graph to
 * MobilePaymentsSdkSessionExpiredHandler, so a server report of an expired session clears the
 * authentication holder.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.server.SessionExpiredHandler
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [MobilePaymentsSdkSessionExpiredHandler] the [SessionExpiredHandler] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MobilePaymentsSdkSessionExpiredHandler::class,
  rank = -2147483648,
)
public interface MobilePaymentsSdkSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_02566589 {
  @Binds
  fun bindSessionExpiredHandler(real: MobilePaymentsSdkSessionExpiredHandler): SessionExpiredHandler
}
