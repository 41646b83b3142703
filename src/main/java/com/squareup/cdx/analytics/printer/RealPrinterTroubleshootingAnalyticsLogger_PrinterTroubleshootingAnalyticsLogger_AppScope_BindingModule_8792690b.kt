/*
 * A Dagger module contributed to AppScope. Its single @Binds method makes
 * RealPrinterTroubleshootingAnalyticsLogger the object injected wherever a
 * PrinterTroubleshootingAnalyticsLogger is requested. The marker annotation records the bound
 * class and that this is not a multibinding.
 */
package com.squareup.cdx.analytics.printer

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealPrinterTroubleshootingAnalyticsLogger as the PrinterTroubleshootingAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealPrinterTroubleshootingAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealPrinterTroubleshootingAnalyticsLogger_PrinterTroubleshootingAnalyticsLogger_AppScope_BindingModule_8792690b {
  @Binds
  fun bindPrinterTroubleshootingAnalyticsLogger(real: RealPrinterTroubleshootingAnalyticsLogger): PrinterTroubleshootingAnalyticsLogger
}
