/*
 * Supplies the feature-flag SQL storage to the app-scoped Dagger graph. An Application yields one
 * shared SqlDriver, and that driver yields one shared Database. The database File path is provided
 * unscoped, so each request works it out again.
 */
package com.squareup.featureflags

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.database.FeatureFlagsDatabaseContext
import com.squareup.featureflags.database.FeatureFlagsDatabaseDriver
import com.squareup.featureflags.database.FeatureFlagsDatabaseFile
import com.squareup.featureflags.database.FeatureFlagsSqlDatabaseFactory
import com.squareup.featureflags.impl.Database
import com.squareup.thread.executor.Executors
import dagger.Module
import dagger.Provides
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.sqldelight.db.SqlDriver

@Module
@ContributesTo(AppScope::class)
object FeatureFlagsDbModule {
  @Provides
  @SingleIn(AppScope::class)
  @FeatureFlagsDatabaseDriver
  fun providesCurrentEngineDatabaseDriver(context: Application): SqlDriver {
    return FeatureFlagsSqlDatabaseFactory.createFlagsSqlDriver(context)
  }

  @Provides
  @FeatureFlagsDatabaseFile
  fun provideCurrentEngineDatabaseFile(context: Application): File {
    return FeatureFlagsSqlDatabaseFactory.getDefaultDatabasePath(context)
  }

  /**
   * Takes the qualified driver, so the Database is built on the same app-scoped driver rather than
   * a new one.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun providesCurrentEngineDatabase(
    @FeatureFlagsDatabaseDriver databaseDriver: SqlDriver,
  ): Database = FeatureFlagsSqlDatabaseFactory.create(databaseDriver)

  /**
   * Scoped, so every consumer shares one thread named ld-ff-database and database work runs
   * serially on it.
   */
  @Provides @FeatureFlagsDatabaseContext @SingleIn(AppScope::class)
  fun providesDedicatedDatabaseThread(): CoroutineContext =
    Executors.newSingleThreadExecutor("ld-ff-database").asCoroutineDispatcher()
}
