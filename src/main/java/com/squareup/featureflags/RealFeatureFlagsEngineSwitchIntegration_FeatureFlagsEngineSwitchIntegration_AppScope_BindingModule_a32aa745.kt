/*
 * Binds the FeatureFlagsEngineSwitchIntegration interface to
 * RealFeatureFlagsEngineSwitchIntegration in AppScope. The marker records the origin class, that
 * this is not a multibinding, and a rank of Int.MIN_VALUE.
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
@InternalBindingMarker(originClass = RealFeatureFlagsEngineSwitchIntegration::class,
    isMultibinding = false, rank = -2147483648)
public interface RealFeatureFlagsEngineSwitchIntegration_FeatureFlagsEngineSwitchIntegration_AppScope_BindingModule_a32aa745
    {
  // @Binds needs no body: Dagger treats the parameter type as the implementation of the return
  // type.
  @Binds
  public fun bindFeatureFlagsEngineSwitchIntegration(real:
      RealFeatureFlagsEngineSwitchIntegration): FeatureFlagsEngineSwitchIntegration
}
