/*
 * Contributes a Dagger module to the AppScope component so that any request for
 * LatestFeatureFlagsLoader is met with RealLatestFeatureFlagsLoader.
 */
package com.squareup.featureflags.network

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = RealLatestFeatureFlagsLoader::class,
    isMultibinding = false, rank = -2147483648)
internal interface RealLatestFeatureFlagsLoader_LatestFeatureFlagsLoader_AppScope_BindingModule_6f65e856 {
  /**
   * This abstract binding has no body and creates nothing itself, so Dagger must be able to build
   * RealLatestFeatureFlagsLoader.
   */
  @Binds
  fun bindLatestFeatureFlagsLoader(real: RealLatestFeatureFlagsLoader): LatestFeatureFlagsLoader
}
