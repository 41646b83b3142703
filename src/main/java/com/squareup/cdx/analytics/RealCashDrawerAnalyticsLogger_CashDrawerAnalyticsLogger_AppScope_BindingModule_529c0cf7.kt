/*
 * Contributes a Dagger module to AppScope that maps CashDrawerAnalyticsLogger onto
 * RealCashDrawerAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealCashDrawerAnalyticsLogger as the CashDrawerAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealCashDrawerAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealCashDrawerAnalyticsLogger_CashDrawerAnalyticsLogger_AppScope_BindingModule_529c0cf7 {
  @Binds
  fun bindCashDrawerAnalyticsLogger(real: RealCashDrawerAnalyticsLogger): CashDrawerAnalyticsLogger
}
