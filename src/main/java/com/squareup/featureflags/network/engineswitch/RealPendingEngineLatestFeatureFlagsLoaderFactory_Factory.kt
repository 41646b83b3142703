/*
 * Supplies RealPendingEngineLatestFeatureFlagsLoaderFactory instances by combining graph-provided
 * dependencies with an engine passed at call time. The class holds one Provider for each injected
 * constructor parameter and resolves them only when get runs, so each get reads current values
 * from those providers. The companion's create stores the providers in a new holder. Its
 * newInstance makes the actual constructor call, passing pendingEngine in fifth position as the
 * constructor expects.
 */
package com.squareup.featureflags.network.engineswitch

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.PendingAgentServiceCreator
import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader
import com.squareup.featureflagset.FeatureFlagsForEngineProvider
import com.squareup.http.useragent.UserAgentProvider
import com.squareup.util.PosBuild
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory(
    private val dependencies: Provider<RealLatestFeatureFlagsLoader.Dependencies>,
    private val posBuild: Provider<PosBuild>,
    private val userAgentBuilder: Provider<UserAgentProvider>,
    private val newEngineServiceCreator: Provider<PendingAgentServiceCreator>,
    private val featureFlagsForEngineProvider: Provider<FeatureFlagsForEngineProvider>,
) {
    /**
     * Runs once per forEngine request. pendingEngine is the only argument not drawn from a
     * Provider, and every call produces a new instance.
     */
    public fun `get`(
        pendingEngine: AppEngine
    ): RealPendingEngineLatestFeatureFlagsLoaderFactory = newInstance(dependencies.get(),
            posBuild.get(), userAgentBuilder.get(), newEngineServiceCreator.get(), pendingEngine,
            featureFlagsForEngineProvider.get())

    public companion object {
        // Only stores the providers. No dependency is resolved until get is called.
        @JvmStatic
        public fun create(
            dependencies: Provider<RealLatestFeatureFlagsLoader.Dependencies>,
            posBuild: Provider<PosBuild>,
            userAgentBuilder: Provider<UserAgentProvider>,
            newEngineServiceCreator: Provider<PendingAgentServiceCreator>,
            featureFlagsForEngineProvider: Provider<FeatureFlagsForEngineProvider>,
        ): RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory =
                RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory(dependencies, posBuild,
                userAgentBuilder, newEngineServiceCreator, featureFlagsForEngineProvider)

        // The arguments must follow the constructor's parameter order, because the call passes
        // them by position without names.
        @JvmStatic
        public fun newInstance(
            dependencies: RealLatestFeatureFlagsLoader.Dependencies,
            posBuild: PosBuild,
            userAgentBuilder: UserAgentProvider,
            newEngineServiceCreator: PendingAgentServiceCreator,
            pendingEngine: AppEngine,
            featureFlagsForEngineProvider: FeatureFlagsForEngineProvider,
        ): RealPendingEngineLatestFeatureFlagsLoaderFactory =
                RealPendingEngineLatestFeatureFlagsLoaderFactory(dependencies, posBuild,
                userAgentBuilder, newEngineServiceCreator, pendingEngine,
                featureFlagsForEngineProvider)
    }
}
