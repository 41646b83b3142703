/*
 * Contributes a Dagger module to AppScope that binds DuplicateOnlineOrderAnalyticsLogger to
 * RealDuplicateOnlineOrderAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealDuplicateOnlineOrderAnalyticsLogger as the DuplicateOnlineOrderAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealDuplicateOnlineOrderAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealDuplicateOnlineOrderAnalyticsLogger_DuplicateOnlineOrderAnalyticsLogger_AppScope_BindingModule_cdb4f9f5 {
  /**
   * Dagger does not call this at runtime.
   */
  @Binds
  fun bindDuplicateOnlineOrderAnalyticsLogger(real: RealDuplicateOnlineOrderAnalyticsLogger): DuplicateOnlineOrderAnalyticsLogger
}
