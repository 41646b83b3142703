/*
 * Binds the two factory interfaces used for a pending engine's flags to their real ForEngine
 * implementations across the app scope. Each @Binds method is an alias, so code asking for an
 * interface receives the real class.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.database.engineswitch.PendingEngineFeatureFlagsPersistenceFactoryForEngine
import com.squareup.featureflags.database.engineswitch.RealPendingEngineFeatureFlagsPersistenceFactory
import com.squareup.featureflags.network.engineswitch.PendingEngineLatestFeatureFlagsLoaderFactoryForEngine
import com.squareup.featureflags.network.engineswitch.RealPendingEngineLatestFeatureFlagsLoaderFactory
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/** In release builds, an incoming engine's flags are loaded and stored by the real factories. */
@Module
@ContributesTo(AppScope::class)
public interface ReleasePendingEngineFactories {
  /**
   * Anything that loads a pending engine's latest flags receives
   * RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine.
   */
  @Binds
  public fun bindPendingEngineLatestFeatureFlagsLoaderFactory(
    factory: RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine
  ): PendingEngineLatestFeatureFlagsLoaderFactoryForEngine

  /**
   * Anything that stores a pending engine's flags receives
   * RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine.
   */
  @Binds
  public fun bindPendingEngineFeatureFlagsPersistenceFactory(
    factory: RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine
  ): PendingEngineFeatureFlagsPersistenceFactoryForEngine
}
