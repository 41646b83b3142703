/*
 * Contributes a Dagger module to AppScope that lets PrinterProfileDebugLogger, which declares no
 * events, be injected as RealPrinterProfileDebugLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealPrinterProfileDebugLogger as the PrinterProfileDebugLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealPrinterProfileDebugLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealPrinterProfileDebugLogger_PrinterProfileDebugLogger_AppScope_BindingModule_d173e59f {
  @Binds
  fun bindPrinterProfileDebugLogger(real: RealPrinterProfileDebugLogger): PrinterProfileDebugLogger
}
