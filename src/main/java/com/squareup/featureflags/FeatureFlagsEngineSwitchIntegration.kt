package com.squareup.featureflags

import com.squareup.appengine.selection.AppEngine

/** Before the app switches to another engine, loads and stores that engine's flags. */
public interface FeatureFlagsEngineSwitchIntegration {
  public suspend fun preloadFlagsForIncomingEngine(
    sessionToken: SessionToken,
    engine: AppEngine
  ): FeatureFlagsLoadResult
}
