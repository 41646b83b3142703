/*
 * Contributes a Dagger module to AppScope that supplies RealConnectionAnalyticsLogger wherever
 * ConnectionAnalyticsLogger is injected.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealConnectionAnalyticsLogger as the ConnectionAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealConnectionAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealConnectionAnalyticsLogger_ConnectionAnalyticsLogger_AppScope_BindingModule_9bb17b1c {
  @Binds
  fun bindConnectionAnalyticsLogger(real: RealConnectionAnalyticsLogger): ConnectionAnalyticsLogger
}
