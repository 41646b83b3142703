/*
 * Contributes a Dagger module to AppScope that binds PrinterAnalyticsLogger to
 * RealPrinterAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealPrinterAnalyticsLogger as the PrinterAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealPrinterAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealPrinterAnalyticsLogger_PrinterAnalyticsLogger_AppScope_BindingModule_250f7713 {
  /**
   * Callers asking for PrinterAnalyticsLogger receive whatever Dagger provides for
   * RealPrinterAnalyticsLogger, including its scoping; this abstract method itself never runs.
   */
  @Binds
  fun bindPrinterAnalyticsLogger(real: RealPrinterAnalyticsLogger): PrinterAnalyticsLogger
}
