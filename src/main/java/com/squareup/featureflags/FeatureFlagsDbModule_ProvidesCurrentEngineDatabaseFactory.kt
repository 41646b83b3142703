/*
 * Turns a SqlDriver provider into a Database. get() resolves the driver first and only then builds
 * the Database, so a failure to obtain the driver surfaces before any Database work starts.
 */
package com.squareup.featureflags

import com.squareup.featureflags.impl.Database
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import shadow.com.squareup.sqldelight.db.SqlDriver

class FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseFactory(
  private val databaseDriver: Provider<SqlDriver>
) : Factory<Database> {
  override fun `get`(): Database = providesCurrentEngineDatabase(databaseDriver.get())

  companion object {
    @JvmStatic
    fun create(databaseDriver: Provider<SqlDriver>):
        FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseFactory =
        FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseFactory(databaseDriver)

    // Throws with the message below if FeatureFlagsDbModule returns null. Each call builds a new
    // Database unless the caller caches the result.
    @JvmStatic
    fun providesCurrentEngineDatabase(databaseDriver: SqlDriver): Database =
        Preconditions.checkNotNull(
            FeatureFlagsDbModule.providesCurrentEngineDatabase(databaseDriver),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
