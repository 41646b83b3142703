/*
 * Contributes a Dagger module to AppScope that binds ForcedStationMigrationAnalyticsLogger to
 * RealForcedStationMigrationAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealForcedStationMigrationAnalyticsLogger as the ForcedStationMigrationAnalyticsLogger for AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealForcedStationMigrationAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealForcedStationMigrationAnalyticsLogger_ForcedStationMigrationAnalyticsLogger_AppScope_BindingModule_db9e9e8e {
  @Binds
  fun bindForcedStationMigrationAnalyticsLogger(real: RealForcedStationMigrationAnalyticsLogger): ForcedStationMigrationAnalyticsLogger
}
