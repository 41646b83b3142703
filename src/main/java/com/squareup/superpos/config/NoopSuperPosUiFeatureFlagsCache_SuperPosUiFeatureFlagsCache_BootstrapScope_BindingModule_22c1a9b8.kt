/*
 * Dagger module contributed to BootstrapScope that binds SuperPosUiFeatureFlagsCache to the
 * NoopSuperPosUiFeatureFlagsCache object, so bootstrap-scoped code gets the defaults-only cache.
 */
package com.squareup.superpos.config

import com.squareup.dagger.BootstrapScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(BootstrapScope::class)
@InternalBindingMarker(
  originClass = NoopSuperPosUiFeatureFlagsCache::class,
  isMultibinding = false,
  rank = -2147483648,
)
object NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8 {
  /**
   * Returns the shared object, so every injection gets the same instance.
   */
  @Provides
  fun provideSuperPosUiFeatureFlagsCache(): SuperPosUiFeatureFlagsCache =
      NoopSuperPosUiFeatureFlagsCache
}
