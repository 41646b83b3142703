/*
 * Binds SettingsViewRegistry to RealSettingsViewRegistry in AppScope; the settings activity's
 * injected viewRegistry comes from this binding.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealSettingsViewRegistry] the [SettingsViewRegistry] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealSettingsViewRegistry::class,
  rank = -2147483648,
)
public interface RealSettingsViewRegistry_SettingsViewRegistry_AppScope_BindingModule_b8b32590 {
  @Binds
  fun bindSettingsViewRegistry(real: RealSettingsViewRegistry): SettingsViewRegistry
}
