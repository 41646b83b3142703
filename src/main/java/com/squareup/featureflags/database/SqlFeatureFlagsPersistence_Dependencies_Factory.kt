/*
 * Builds SqlFeatureFlagsPersistence.Dependencies for Dagger by reading a PersistedTypesMapper and
 * a CoroutineContext from their providers. create only stores the two providers, while newInstance
 * takes resolved values, so both get and direct callers end in the same Dependencies constructor
 * call.
 */
package com.squareup.featureflags.database

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class SqlFeatureFlagsPersistence_Dependencies_Factory(
  private val persistenceMapper: Provider<PersistedTypesMapper>,
  private val dbContext: Provider<CoroutineContext>
) : Factory<SqlFeatureFlagsPersistence.Dependencies> {
  /**
   * Both providers are read again on every call, so whether the mapper and context are shared
   * depends on how those providers are scoped.
   */
  override fun `get`(): SqlFeatureFlagsPersistence.Dependencies =
      newInstance(persistenceMapper.get(), dbContext.get())

  public companion object {
    @JvmStatic
    public fun create(persistenceMapper: Provider<PersistedTypesMapper>, dbContext:
        Provider<CoroutineContext>): SqlFeatureFlagsPersistence_Dependencies_Factory =
        SqlFeatureFlagsPersistence_Dependencies_Factory(persistenceMapper, dbContext)

    @JvmStatic
    public fun newInstance(persistenceMapper: PersistedTypesMapper, dbContext: CoroutineContext):
        SqlFeatureFlagsPersistence.Dependencies =
        SqlFeatureFlagsPersistence.Dependencies(persistenceMapper, dbContext)
  }
}
