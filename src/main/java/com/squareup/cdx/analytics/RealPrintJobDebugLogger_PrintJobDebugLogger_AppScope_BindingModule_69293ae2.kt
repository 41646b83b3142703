/*
 * Contributes a Dagger module to AppScope that makes RealPrintJobDebugLogger the
 * PrintJobDebugLogger, so the empty interface can be injected.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealPrintJobDebugLogger as the PrintJobDebugLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealPrintJobDebugLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealPrintJobDebugLogger_PrintJobDebugLogger_AppScope_BindingModule_69293ae2 {
  @Binds
  fun bindPrintJobDebugLogger(real: RealPrintJobDebugLogger): PrintJobDebugLogger
}
