package com.squareup.featureflags

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.multibindings.Multibinds
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Declares the set of registered flags, which the `anvil.register.featureflags` modules fill. */
@Module
@ContributesTo(AppScope::class)
public abstract class FeatureFlagsModule {
  @Multibinds
  public abstract fun registeredFeatureFlags(): Set<FeatureFlag>
}
