/*
 * Declares a lookup that returns the set of feature flags belonging to a given AppEngine.
 */
package com.squareup.featureflagset

import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.FeatureFlag

public interface FeatureFlagsForEngineProvider {
  public fun featureFlagsForEngine(engine: AppEngine): Set<FeatureFlag>
}
