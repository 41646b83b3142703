/*
 * Contributes a Dagger module to AppScope that binds RealFeatureFlagsOrchestrator as
 * FeatureFlagsOrchestrator. That is the type through which bootstraps are awaited and
 * flagsForLatestTargetValues is read.
 */
package com.squareup.featureflags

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
@InternalBindingMarker(originClass = RealFeatureFlagsOrchestrator::class,
    isMultibinding = false, rank = -2147483648)
public interface RealFeatureFlagsOrchestrator_FeatureFlagsOrchestrator_AppScope_BindingModule_ad2c20e4 {
  /**
   * This is the sole binding of the interface; a second one in AppScope would be a duplicate
   * binding.
   */
  @Binds
  public fun bindFeatureFlagsOrchestrator(real: RealFeatureFlagsOrchestrator): FeatureFlagsOrchestrator
}
