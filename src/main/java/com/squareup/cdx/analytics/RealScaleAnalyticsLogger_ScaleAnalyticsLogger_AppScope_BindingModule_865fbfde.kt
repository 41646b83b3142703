/*
 * Contributes a Dagger module to AppScope that makes RealScaleAnalyticsLogger the injectable
 * ScaleAnalyticsLogger, which declares no events.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealScaleAnalyticsLogger as the ScaleAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealScaleAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealScaleAnalyticsLogger_ScaleAnalyticsLogger_AppScope_BindingModule_865fbfde {
  @Binds
  fun bindScaleAnalyticsLogger(real: RealScaleAnalyticsLogger): ScaleAnalyticsLogger
}
