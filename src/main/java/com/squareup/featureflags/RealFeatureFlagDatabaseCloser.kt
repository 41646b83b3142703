/*
 * Closes, through the FeatureFlagDatabaseCloser interface, the SqlDriver qualified by
 * FeatureFlagsDatabaseDriver. The AppScope graph binds it for callers.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.database.FeatureFlagsDatabaseDriver
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.db.SqlDriver

/** Closes the current engine's flags database, e.g. before the app switches engines. */
interface FeatureFlagDatabaseCloser {
  fun closeDatabase()
}

@ContributesBinding(AppScope::class)
class RealFeatureFlagDatabaseCloser @Inject constructor(
  @FeatureFlagsDatabaseDriver private val databaseDriver: SqlDriver,
) : FeatureFlagDatabaseCloser {
  /**
   * Each call goes straight to the driver's close. What a second close does is up to the driver.
   */
  override fun closeDatabase() {
    databaseDriver.close()
  }
}
