/*
 * Contributes a Dagger module to AppScope that binds PrinterProfileAnalyticsLogger to
 * RealPrinterProfileAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealPrinterProfileAnalyticsLogger as the PrinterProfileAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealPrinterProfileAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealPrinterProfileAnalyticsLogger_PrinterProfileAnalyticsLogger_AppScope_BindingModule_af4ecf68 {
  @Binds
  fun bindPrinterProfileAnalyticsLogger(real: RealPrinterProfileAnalyticsLogger): PrinterProfileAnalyticsLogger
}
