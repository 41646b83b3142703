/*
 * Loads feature flags for a given AppEngine and stores them in that engine's own database.
 * preloadFlagsForIncomingEngine builds an engine-specific loader and requests flags for this
 * device and session. On success it opens the engine's persistence, writes the flags and then
 * closes the database on the IO context. A client-side error is reported as a failed load, while
 * success and an unavailable service both report LoadComplete.
 */
package com.squareup.featureflags

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.appengine.selection.AppEngine
import com.squareup.dagger.AppScope
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.database.engineswitch.PendingEngineFeatureFlagsPersistenceFactoryForEngine
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import com.squareup.featureflags.network.engineswitch.PendingEngineLatestFeatureFlagsLoaderFactoryForEngine
import com.squareup.thread.IO
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Binds this class as the app-scoped FeatureFlagsEngineSwitchIntegration.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class RealFeatureFlagsEngineSwitchIntegration @Inject constructor(
  private val persistenceFactory: PendingEngineFeatureFlagsPersistenceFactoryForEngine,
  private val flagLoaderFactory: PendingEngineLatestFeatureFlagsLoaderFactoryForEngine,
  private val deviceIdProvider: DeviceIdProvider,
  @IO private val backgroundThreadToCloseDatabase: CoroutineContext
) : FeatureFlagsEngineSwitchIntegration {
  override suspend fun preloadFlagsForIncomingEngine(
    sessionToken: SessionToken,
    engine: AppEngine
  ): FeatureFlagsLoadResult {
    // Creates a new loader on every call, tied to the engine passed in rather than to any current
    // one.
    val flagLoader = flagLoaderFactory.forEngine(engine).create()
    val deviceId = deviceIdProvider.getDeviceId().id

    when (val result = flagLoader.loadFlagsForSession(deviceId, sessionToken)) {
      is LoadFlagsForSessionResult.Success -> {
        // The database is opened only after a successful load, so the failure branches never
        // create or touch it.
        val (database, persistence) = persistenceFactory.forEngine(engine).create()
        persistence.persist(result.flags)

        // Close the database on the background context once the flags are persisted.
        withContext(backgroundThreadToCloseDatabase) {
          database.close()
        }
      }
      // An outage does not count as a failure: the caller gets LoadComplete although nothing is
      // persisted.
      LoadFlagsForSessionResult.ServiceUnavailable -> return FeatureFlagsLoadResult.LoadComplete
      // This is the only branch that reports failure, and no database is opened here.
      LoadFlagsForSessionResult.ClientSideError ->
        return FeatureFlagsLoadResult.FailedToLoadFlagsForSession
    }
    // Reached only from the Success branch, after the flags are written and the database is
    // closed.
    return FeatureFlagsLoadResult.LoadComplete
  }
}
