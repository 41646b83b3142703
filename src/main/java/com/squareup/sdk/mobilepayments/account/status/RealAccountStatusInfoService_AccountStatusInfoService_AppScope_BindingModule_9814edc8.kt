/*
 * Dagger module that binds AccountStatusInfoService to RealAccountStatusInfoService in AppScope.
 * Because the real class is @SingleIn(AppScope), every injection of the interface gets the same
 * instance.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealAccountStatusInfoService] the [AccountStatusInfoService] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealAccountStatusInfoService::class,
  rank = -2147483648,
)
internal interface RealAccountStatusInfoService_AccountStatusInfoService_AppScope_BindingModule_9814edc8 {
  @Binds
  fun bindAccountStatusInfoService(real: RealAccountStatusInfoService): AccountStatusInfoService
}
