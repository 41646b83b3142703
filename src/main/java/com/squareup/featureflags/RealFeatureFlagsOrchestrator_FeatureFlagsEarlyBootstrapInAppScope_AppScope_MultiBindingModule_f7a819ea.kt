/*
 * Contributes a Dagger module to AppScope that adds RealFeatureFlagsOrchestrator as one entry of
 * the Set of FeatureFlagsEarlyBootstrapInAppScope.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = RealFeatureFlagsOrchestrator::class,
    isMultibinding = true, rank = -2147483648)
public interface RealFeatureFlagsOrchestrator_FeatureFlagsEarlyBootstrapInAppScope_AppScope_MultiBindingModule_f7a819ea {
  /**
   * IntoSet lets other classes add their own entries beside this one. The orchestrator is
   * SingleIn(AppScope), so this entry is the same instance that is bound as
   * FeatureFlagsOrchestrator.
   */
  @Binds @IntoSet
  public fun bindFeatureFlagsEarlyBootstrapInAppScope(real: RealFeatureFlagsOrchestrator): FeatureFlagsEarlyBootstrapInAppScope
}
