/*
 * Contributes a Dagger module to AppScope that binds PrinterAlertAnalyticsLogger to
 * RealPrinterAlertAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealPrinterAlertAnalyticsLogger as the PrinterAlertAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealPrinterAlertAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealPrinterAlertAnalyticsLogger_PrinterAlertAnalyticsLogger_AppScope_BindingModule_af0dcfa9 {
  /**
   * Dagger never calls this method; RealPrinterAlertAnalyticsLogger must be providable in the same
   * graph, otherwise the AppScope component fails to compile.
   */
  @Binds
  fun bindPrinterAlertAnalyticsLogger(real: RealPrinterAlertAnalyticsLogger): PrinterAlertAnalyticsLogger
}
