/*
 * Contributes a Dagger module to AppScope that binds StaticIpPrinterAnalyticsLogger to
 * RealStaticIpPrinterAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealStaticIpPrinterAnalyticsLogger as the StaticIpPrinterAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealStaticIpPrinterAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealStaticIpPrinterAnalyticsLogger_StaticIpPrinterAnalyticsLogger_AppScope_BindingModule_07fa789f {
  /**
   * RealStaticIpPrinterAnalyticsLogger carries no scope annotation, so each injection of the
   * interface may get a fresh instance; this abstract method only declares the alias.
   */
  @Binds
  fun bindStaticIpPrinterAnalyticsLogger(real: RealStaticIpPrinterAnalyticsLogger): StaticIpPrinterAnalyticsLogger
}
