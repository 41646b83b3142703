/*
 * Builds a RealLatestFeatureFlagsLoader for an AppEngine supplied at construction time rather than
 * from the injection graph. Dagger assisted injection passes in the engine through the nested
 * ForEngine factory, and the graph supplies every other constructor parameter. Each create call
 * derives a user agent for that engine, gets a FeatureFlagsService carrying it, and looks up the
 * flags registered for that engine. It then hands the service and flags to a new loader that
 * shares the injected dependencies.
 */
package com.squareup.featureflags.network.engineswitch

import com.squareup.PendingAgentServiceCreator
import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.network.FeatureFlagsService
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader
import com.squareup.featureflagset.FeatureFlagsForEngineProvider
import com.squareup.http.useragent.UserAgentProvider
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.util.PosBuild
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class RealPendingEngineLatestFeatureFlagsLoaderFactory @AssistedInject constructor(
  private val dependencies: RealLatestFeatureFlagsLoader.Dependencies,
  private val posBuild: PosBuild,
  private val userAgentBuilder: UserAgentProvider,
  private val newEngineServiceCreator: PendingAgentServiceCreator,
  @Assisted private val pendingEngine: AppEngine,
  private val featureFlagsForEngineProvider: FeatureFlagsForEngineProvider,
) : PendingEngineLatestFeatureFlagsLoaderFactory {

  @AssistedFactory
  interface ForEngine : PendingEngineLatestFeatureFlagsLoaderFactoryForEngine {
    override fun forEngine(
      engine: AppEngine
    ): RealPendingEngineLatestFeatureFlagsLoaderFactory
  }

  /**
   * Nothing is cached here. Every call builds a fresh service and flag set, so two calls yield two
   * independent loaders.
   */
  override fun create(): RealLatestFeatureFlagsLoader {
    // The service sends the pending engine's user agent instead of the current one.
    val pendingEngineUserAgentIdentifier =
      PosAppIdentifiers.appIdentifierForUserAgent(pendingEngine, posBuild)
    val pendingEngineUserAgent = userAgentBuilder.userAgent(pendingEngineUserAgentIdentifier)
    val overriddenUserAgentService = newEngineServiceCreator.createService(
      FeatureFlagsService::class.java,
      pendingEngineUserAgent
    )
    val flags = featureFlagsForEngineProvider.featureFlagsForEngine(engine = pendingEngine)

    // The lambda returns the service built above, so the loader's lazy access never triggers
    // another createService call.
    return RealLatestFeatureFlagsLoader(
      featureFlagsServiceLazy = { overriddenUserAgentService },
      registeredFlags = flags,
      dependencies = dependencies
    )
  }
}
