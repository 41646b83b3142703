/*
 * Builds RealFeatureFlagsEngineSwitchIntegration for Dagger from four Providers held by the
 * factory. get() resolves each provider and hands the results to newInstance, which calls the
 * integration's constructor. create only wraps the providers in a new factory. newInstance can
 * also be called directly when the dependencies are already resolved.
 */
package com.squareup.featureflags

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.database.engineswitch.PendingEngineFeatureFlagsPersistenceFactoryForEngine
import com.squareup.featureflags.network.engineswitch.PendingEngineLatestFeatureFlagsLoaderFactoryForEngine
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class RealFeatureFlagsEngineSwitchIntegration_Factory(
  private val persistenceFactory:
      Provider<PendingEngineFeatureFlagsPersistenceFactoryForEngine>,
  private val flagLoaderFactory: Provider<PendingEngineLatestFeatureFlagsLoaderFactoryForEngine>,
  private val deviceIdProvider: Provider<DeviceIdProvider>,
  private val backgroundThreadToCloseDatabase: Provider<CoroutineContext>,
) : Factory<RealFeatureFlagsEngineSwitchIntegration> {
  /**
   * Providers are resolved on each call, not when the factory is built, so every get() returns a
   * new integration. The arguments are passed in the constructor's order: persistence, loader,
   * device id, then coroutine context.
   */
  public override fun `get`(): RealFeatureFlagsEngineSwitchIntegration = newInstance(
    persistenceFactory.get(),
      flagLoaderFactory.get(),
      deviceIdProvider.get(),
      backgroundThreadToCloseDatabase.get()
  )

  public companion object {
    // @JvmStatic lets Java callers use create and newInstance as static methods of the factory
    // class.
    @JvmStatic
    public fun create(
      persistenceFactory:
          Provider<PendingEngineFeatureFlagsPersistenceFactoryForEngine>,
      flagLoaderFactory: Provider<PendingEngineLatestFeatureFlagsLoaderFactoryForEngine>,
      deviceIdProvider: Provider<DeviceIdProvider>,
      backgroundThreadToCloseDatabase: Provider<CoroutineContext>,
    ): RealFeatureFlagsEngineSwitchIntegration_Factory =
        RealFeatureFlagsEngineSwitchIntegration_Factory(persistenceFactory, flagLoaderFactory,
        deviceIdProvider, backgroundThreadToCloseDatabase)

    @JvmStatic
    public fun newInstance(persistenceFactory:
        PendingEngineFeatureFlagsPersistenceFactoryForEngine,
        flagLoaderFactory: PendingEngineLatestFeatureFlagsLoaderFactoryForEngine,
        deviceIdProvider: DeviceIdProvider,
        backgroundThreadToCloseDatabase: CoroutineContext,
    ): RealFeatureFlagsEngineSwitchIntegration = RealFeatureFlagsEngineSwitchIntegration(
        persistenceFactory, flagLoaderFactory, deviceIdProvider,
        backgroundThreadToCloseDatabase)
  }
}
