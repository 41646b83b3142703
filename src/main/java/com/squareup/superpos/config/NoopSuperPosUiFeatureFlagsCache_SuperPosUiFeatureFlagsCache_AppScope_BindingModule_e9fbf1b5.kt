/*
 * Contributes a Dagger module to AppScope that provides NoopSuperPosUiFeatureFlagsCache wherever
 * SuperPosUiFeatureFlagsCache is injected, marked as a single binding with rank Int.MIN_VALUE.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = NoopSuperPosUiFeatureFlagsCache::class,
    isMultibinding = false, rank = -2147483648)
/**
 * An object module, so Dagger calls the provider without creating a module instance.
 */
public object NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5 {
  /**
   * Returns NoopSuperPosUiFeatureFlagsCache as it stands, building nothing.
   */
  @Provides
  public fun provideSuperPosUiFeatureFlagsCache(): SuperPosUiFeatureFlagsCache = NoopSuperPosUiFeatureFlagsCache
}
