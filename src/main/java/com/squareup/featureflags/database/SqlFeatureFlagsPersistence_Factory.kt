/*
 * Supplies SqlFeatureFlagsPersistence to Dagger by combining a Database with the Dependencies
 * bundle built by the neighbouring factory. get reads the database provider first and the
 * dependencies provider second, then hands both to newInstance, which is the single place the
 * constructor is called.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.impl.Database
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class SqlFeatureFlagsPersistence_Factory(
  private val database: Provider<Database>,
  private val dependencies: Provider<SqlFeatureFlagsPersistence.Dependencies>
) : Factory<SqlFeatureFlagsPersistence> {
  override fun `get`(): SqlFeatureFlagsPersistence = newInstance(database.get(),
      dependencies.get())

  public companion object {
    @JvmStatic
    public fun create(database: Provider<Database>,
        dependencies: Provider<SqlFeatureFlagsPersistence.Dependencies>): SqlFeatureFlagsPersistence_Factory =
        SqlFeatureFlagsPersistence_Factory(database, dependencies)

    @JvmStatic
    public fun newInstance(database: Database, dependencies: SqlFeatureFlagsPersistence.Dependencies):
        SqlFeatureFlagsPersistence = SqlFeatureFlagsPersistence(database, dependencies)
  }
}
