/*
 * Maps an AppEngine to a factory that opens that engine's feature flags persistence.
 */
package com.squareup.featureflags.database.engineswitch

import com.squareup.appengine.selection.AppEngine

interface PendingEngineFeatureFlagsPersistenceFactoryForEngine {
  fun forEngine(
    engine: AppEngine
  ): PendingEngineFeatureFlagsPersistenceFactory
}
