/*
 * Contributes a module to AppScope that makes FeatureFlagPaymentHealthStatusService the one
 * PaymentHealthStatusService. As a result, whoever injects that interface gets the flag check
 * before the server's health call.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [FeatureFlagPaymentHealthStatusService] the [PaymentHealthStatusService] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = FeatureFlagPaymentHealthStatusService::class,
  rank = -2147483648,
)
internal interface FeatureFlagPaymentHealthStatusService_PaymentHealthStatusService_AppScope_BindingModule_fa10d558 {
  /**
   * Dagger hands out the injected implementation itself, with nothing wrapped around it.
   */
  @Binds
  fun bindPaymentHealthStatusService(real: FeatureFlagPaymentHealthStatusService): PaymentHealthStatusService
}
