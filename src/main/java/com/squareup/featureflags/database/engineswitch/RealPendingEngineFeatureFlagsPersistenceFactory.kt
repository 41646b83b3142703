/*
 * Opens the feature flags database of a pending AppEngine and wraps it in
 * SqlFeatureFlagsPersistence. Dagger injects the application, file provider and dependencies, and
 * the engine comes in per instance through ForEngine. create resolves the "features" database file
 * for that engine and builds a driver on it through a context wrapper. It then builds the database
 * on that driver and returns the driver alongside the persistence rather than hiding it inside.
 */
package com.squareup.featureflags.database.engineswitch

import android.app.Application
import com.squareup.appengine.selection.AppEngine
import com.squareup.appenginenamespacing.BypassNamespacingRedirectForDbContextWrapper
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.featureflags.database.DatabasePath
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.database.FeatureFlagsSqlDatabaseFactory
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.Pair
import shadow.com.squareup.sqldelight.db.SqlDriver

class RealPendingEngineFeatureFlagsPersistenceFactory @AssistedInject constructor(
  private val application: Application,
  private val namespaceProvider: GlobalFileProvider,
  @Assisted private val pendingEngine: AppEngine,
  private val dependencies: SqlFeatureFlagsPersistence.Dependencies,
) : PendingEngineFeatureFlagsPersistenceFactory {

  /**
   * The override narrows forEngine's return type to this class, so Dagger's assisted factory hands
   * back the concrete factory.
   */
  @AssistedFactory
  interface ForEngine : PendingEngineFeatureFlagsPersistenceFactoryForEngine {
    override fun forEngine(engine: AppEngine): RealPendingEngineFeatureFlagsPersistenceFactory
  }

  override fun create(): Pair<SqlDriver, FeatureFlagsPersistence> {
    val databaseFile = namespaceProvider.getDatabasePath(
        "features",
        pendingEngine
    )

    // Context is used only for creating the driver.
    // Namespacing is bypassed for the driver because the database file path
    // has already been mapped for the pending engine.
    val applicationContext = BypassNamespacingRedirectForDbContextWrapper(application)
    val driver = FeatureFlagsSqlDatabaseFactory.createFlagsSqlDriver(
        applicationContext,
        DatabasePath.CustomPathToDbFile(databaseFile)
    )

    // The database uses the same driver object that create returns, so both halves of the pair
    // work through one driver.
    val db = FeatureFlagsSqlDatabaseFactory.create(driver)

    return driver to SqlFeatureFlagsPersistence(db, dependencies)
  }
}
