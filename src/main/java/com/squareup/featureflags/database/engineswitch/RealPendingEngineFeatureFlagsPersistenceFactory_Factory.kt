/*
 * Holds providers for the injected inputs of RealPendingEngineFeatureFlagsPersistenceFactory and
 * takes the engine as a call argument, since the caller passes it rather than Dagger. get reads
 * the application, file provider and dependencies providers at call time. It passes them with the
 * engine to newInstance in the constructor's order. It does not implement Factory, whose get takes
 * no arguments.
 */
package com.squareup.featureflags.database.engineswitch

import android.app.Application
import com.squareup.appengine.selection.AppEngine
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealPendingEngineFeatureFlagsPersistenceFactory_Factory(
  private val application: Provider<Application>,
  private val namespaceProvider: Provider<GlobalFileProvider>,
  private val dependencies: Provider<SqlFeatureFlagsPersistence.Dependencies>
) {
  public fun `get`(pendingEngine: AppEngine): RealPendingEngineFeatureFlagsPersistenceFactory =
      newInstance(application.get(), namespaceProvider.get(), pendingEngine, dependencies.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, namespaceProvider: Provider<GlobalFileProvider>, dependencies: Provider<SqlFeatureFlagsPersistence.Dependencies>): RealPendingEngineFeatureFlagsPersistenceFactory_Factory =
        RealPendingEngineFeatureFlagsPersistenceFactory_Factory(application, namespaceProvider, dependencies)

    @JvmStatic
    public fun newInstance(application: Application, namespaceProvider: GlobalFileProvider, pendingEngine: AppEngine, dependencies: SqlFeatureFlagsPersistence.Dependencies): RealPendingEngineFeatureFlagsPersistenceFactory =
        RealPendingEngineFeatureFlagsPersistenceFactory(application, namespaceProvider, pendingEngine, dependencies)
  }
}
