/*
 * Contributes a Dagger module to AppScope that binds BarcodeScannerAnalyticsLogger to
 * RealBarcodeScannerAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealBarcodeScannerAnalyticsLogger as the BarcodeScannerAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealBarcodeScannerAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealBarcodeScannerAnalyticsLogger_BarcodeScannerAnalyticsLogger_AppScope_BindingModule_4ff508ff {
  @Binds
  fun bindBarcodeScannerAnalyticsLogger(real: RealBarcodeScannerAnalyticsLogger): BarcodeScannerAnalyticsLogger
}
