/*
 * Implements the ForEngine assisted factory by forwarding each forEngine call to a shared delegate
 * factory, which builds a new loader factory for the given engine. The companion wraps a new
 * implementation instance in an InstanceFactory. It offers that instance both as a javax.inject
 * Provider and as a dagger.internal Provider.
 */
package com.squareup.featureflags.network.engineswitch

import com.squareup.appengine.selection.AppEngine
import dagger.internal.InstanceFactory
import javax.inject.Provider

class RealPendingEngineLatestFeatureFlagsLoaderFactory_ForEngine_Impl(
    private val delegateFactory: RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory,
) : RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine {
    /**
     * Returns a new object on every call, so results are never reused across engines or calls.
     */
    public override fun forEngine(engine: AppEngine):
            RealPendingEngineLatestFeatureFlagsLoaderFactory = delegateFactory.get(engine)

    public companion object {
        @JvmStatic
        public fun create(delegateFactory: RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory):
                Provider<RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine> =
                InstanceFactory.create(RealPendingEngineLatestFeatureFlagsLoaderFactory_ForEngine_Impl(delegateFactory))

        @JvmStatic
        public fun createFactoryProvider(delegateFactory:
                RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory):
                dagger.internal.Provider<RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine>
                = InstanceFactory.create(RealPendingEngineLatestFeatureFlagsLoaderFactory_ForEngine_Impl(delegateFactory))
    }
}
