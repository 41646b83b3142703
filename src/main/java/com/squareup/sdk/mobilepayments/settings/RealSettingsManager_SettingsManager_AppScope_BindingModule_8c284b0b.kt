/*
 * Binds SettingsManager to RealSettingsManager in AppScope, so callers get the one scoped manager
 * that also receives the scope callbacks.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealSettingsManager] the [SettingsManager] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealSettingsManager::class,
  rank = -2147483648,
)
internal interface RealSettingsManager_SettingsManager_AppScope_BindingModule_8c284b0b {
  /**
   * This abstract method builds nothing; Dagger supplies the RealSettingsManager it already
   * provides.
   */
  @Binds
  fun bindSettingsManager(real: RealSettingsManager): SettingsManager
}
