/*
 * Merges into the AppScope component an accessor that hands out the injected set of feature flags.
 */
package com.squareup.featureflagset

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface FeatureFlagsForEngineComponent {
  public fun featureFlagsForEngine(): Set<FeatureFlag>
}
