/*
 * Declares one method that opens a SQL driver together with a feature flags persistence built on
 * it.
 */
package com.squareup.featureflags.database.engineswitch

import com.squareup.featureflags.database.FeatureFlagsPersistence
import kotlin.Pair
import shadow.com.squareup.sqldelight.db.SqlDriver

interface PendingEngineFeatureFlagsPersistenceFactory {
  fun create(): Pair<SqlDriver, FeatureFlagsPersistence>
}
