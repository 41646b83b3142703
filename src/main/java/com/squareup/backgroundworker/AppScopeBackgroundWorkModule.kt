package com.squareup.backgroundworker

import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkerFactory
import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Installed in both AppScope and BootstrapScope, so each component gets its own Configuration and
 * empty starter set.
 */
@ContributesTo(AppScope::class)
@ContributesTo(BootstrapScope::class)
@Module
object AppScopeBackgroundWorkModule {

  /**
   * Contributes an empty set so the multibound set of worker factories exists even when no other
   * module adds entries to it.
   */
  @Provides @ElementsIntoSet
  fun provideEmptyStarterSet(): Set<WorkerFactory> = emptySet()

  @Provides fun provideConfiguration(
    delegatingWorkerFactory: WorkerFactory,
    posBuild: PosBuild
  ): Configuration {
    /*
     * Sets the minimum level for logging from the WorkManager library. The minimum level
     * should be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, or Log.ASSERT.
     */
    val loggingLevel =
      when (posBuild.buildFlavor) {
        // The when has no else, so adding a BuildFlavor value fails compilation until it gets a
        // level here. Only development builds log below ERROR.
        BuildFlavor.DEVELOPMENT -> Log.DEBUG
        BuildFlavor.BETA -> Log.ERROR
        BuildFlavor.RELEASE -> Log.ERROR
      }

    // The injected WorkerFactory is handed to WorkManager, which uses it to create workers.
    return Configuration.Builder()
      .setMinimumLoggingLevel(loggingLevel)
      .setWorkerFactory(delegatingWorkerFactory)
      .build()
  }
}
