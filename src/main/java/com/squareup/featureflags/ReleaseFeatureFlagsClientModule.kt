package com.squareup.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/** In release builds, flags are read through [RealFeatureFlagsClient]. */
@Module
@ContributesTo(AppScope::class)
public interface ReleaseFeatureFlagsClientModule {
  @Binds
  public fun bindFeatureFlagsClient(real: RealFeatureFlagsClient): FeatureFlagsClient
}
