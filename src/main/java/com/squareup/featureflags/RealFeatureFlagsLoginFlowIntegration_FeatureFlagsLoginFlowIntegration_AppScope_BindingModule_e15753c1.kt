/*
 * Contributes a Dagger module to AppScope. Injecting FeatureFlagsLoginFlowIntegration then yields
 * RealFeatureFlagsLoginFlowIntegration.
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
@InternalBindingMarker(originClass = RealFeatureFlagsLoginFlowIntegration::class,
    isMultibinding = false, rank = -2147483648)
public interface RealFeatureFlagsLoginFlowIntegration_FeatureFlagsLoginFlowIntegration_AppScope_BindingModule_e15753c1 {
  /**
   * Binds adds no code of its own. Dagger hands out whatever instance it builds for the real
   * class, scoped or not as that class declares.
   */
  @Binds
  public fun bindFeatureFlagsLoginFlowIntegration(real: RealFeatureFlagsLoginFlowIntegration): FeatureFlagsLoginFlowIntegration
}
