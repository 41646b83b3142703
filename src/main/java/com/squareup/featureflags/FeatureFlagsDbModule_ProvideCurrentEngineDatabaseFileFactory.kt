/*
 * Lets Dagger obtain the database File lazily. get() first pulls the Application from its
 * provider, then passes it to the static helper, which calls FeatureFlagsDbModule.
 */
package com.squareup.featureflags

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider

class FeatureFlagsDbModule_ProvideCurrentEngineDatabaseFileFactory(
  private val context: Provider<Application>
) : Factory<File> {
  override fun `get`(): File =
      provideCurrentEngineDatabaseFile(context.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>):
        FeatureFlagsDbModule_ProvideCurrentEngineDatabaseFileFactory =
        FeatureFlagsDbModule_ProvideCurrentEngineDatabaseFileFactory(context)

    // Preconditions.checkNotNull throws with the message below if the module ever hands back null.
    // No caching happens, so each call yields a fresh File.
    @JvmStatic
    fun provideCurrentEngineDatabaseFile(context: Application): File =
        Preconditions.checkNotNull(
            FeatureFlagsDbModule.provideCurrentEngineDatabaseFile(context),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
