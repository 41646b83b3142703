/*
 * Declares a Dagger module, contributed to AppScope, that adds GpsLocationUpdateManager to the set
 * of LocationUpdateManager implementations.
 */
package com.squareup.core.location.providers

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = GpsLocationUpdateManager::class)
public interface GpsLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_165adb37 {
  /**
   * Binds maps the injected concrete manager to its interface, and IntoSet adds it as one element
   * of the set instead of as the sole binding.
   */
  @Binds
  @IntoSet
  public fun bindLocationUpdateManager(real: GpsLocationUpdateManager): LocationUpdateManager
}
