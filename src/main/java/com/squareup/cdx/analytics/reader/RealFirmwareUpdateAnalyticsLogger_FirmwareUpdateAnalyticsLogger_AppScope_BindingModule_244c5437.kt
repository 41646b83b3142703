/*
 * Binds RealFirmwareUpdateAnalyticsLogger as the app-scoped implementation of
 * FirmwareUpdateAnalyticsLogger. The @Binds method only maps one type to the other, so the
 * instance itself comes from the logger's injectable constructor.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(
    scope = AppScope::class,
  )
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealFirmwareUpdateAnalyticsLogger::class,
    rank = -2147483648,
  )
public interface RealFirmwareUpdateAnalyticsLogger_FirmwareUpdateAnalyticsLogger_AppScope_BindingModule_244c5437 {
  @Binds
  public fun bindFirmwareUpdateAnalyticsLogger(real: RealFirmwareUpdateAnalyticsLogger):
      FirmwareUpdateAnalyticsLogger
}
