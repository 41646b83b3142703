/*
 * Builds the feature-flag SqlDriver on demand. get() resolves the Application, then calls
 * FeatureFlagsDbModule through a null check.
 */
package com.squareup.featureflags

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import shadow.com.squareup.sqldelight.db.SqlDriver

class FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseDriverFactory(
  private val context: Provider<Application>
) : Factory<SqlDriver> {
  override fun `get`(): SqlDriver = providesCurrentEngineDatabaseDriver(context.get())

  /**
   * This class holds no cache, so each get() asks the module for a new driver. Keeping one shared
   * driver for the app scope depends on whatever wraps this factory.
   */
  companion object {
    @JvmStatic
    fun create(context: Provider<Application>):
        FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseDriverFactory =
        FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseDriverFactory(context)

    @JvmStatic
    fun providesCurrentEngineDatabaseDriver(context: Application): SqlDriver =
        Preconditions.checkNotNull(
            FeatureFlagsDbModule.providesCurrentEngineDatabaseDriver(context),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
