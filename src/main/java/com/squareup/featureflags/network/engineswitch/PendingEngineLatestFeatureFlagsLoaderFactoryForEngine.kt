/*
 * Declares how to get a pending-engine feature flag loader factory for a chosen AppEngine.
 */
package com.squareup.featureflags.network.engineswitch

import com.squareup.appengine.selection.AppEngine

interface PendingEngineLatestFeatureFlagsLoaderFactoryForEngine {
  fun forEngine(
    engine: AppEngine
  ): PendingEngineLatestFeatureFlagsLoaderFactory
}
