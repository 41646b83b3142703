package com.squareup.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/** In release builds, flags are fetched on demand by [RealOnDemandFeatureFlagsClient]. */
@Module
@ContributesTo(AppScope::class)
public interface ReleaseOnDemandFlagsClientModule {
  @Binds
  public fun bindOnDemandFeatureFlagsClient(
    real: RealOnDemandFeatureFlagsClient
  ): OnDemandFeatureFlagsClient
}
