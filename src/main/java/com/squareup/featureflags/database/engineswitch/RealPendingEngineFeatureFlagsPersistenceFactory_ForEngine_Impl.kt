/*
 * Implements the ForEngine assisted factory by forwarding each forEngine call to the delegate,
 * which builds a new RealPendingEngineFeatureFlagsPersistenceFactory for the given engine.
 */
package com.squareup.featureflags.database.engineswitch

import com.squareup.appengine.selection.AppEngine
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealPendingEngineFeatureFlagsPersistenceFactory_ForEngine_Impl(
  private val delegateFactory: RealPendingEngineFeatureFlagsPersistenceFactory_Factory
) : RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine {
  override fun forEngine(engine: AppEngine): RealPendingEngineFeatureFlagsPersistenceFactory =
      delegateFactory.get(engine)

  public companion object {
    // Wraps one Impl in an InstanceFactory, so every lookup returns that same object, and only the
    // engine argument makes forEngine results differ.
    @JvmStatic
    public fun create(delegateFactory: RealPendingEngineFeatureFlagsPersistenceFactory_Factory):
        Provider<RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine> =
        InstanceFactory.create(RealPendingEngineFeatureFlagsPersistenceFactory_ForEngine_Impl(delegateFactory))

    // Does the same as create but returns dagger.internal.Provider.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: RealPendingEngineFeatureFlagsPersistenceFactory_Factory):
        dagger.internal.Provider<RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine> =
        InstanceFactory.create(RealPendingEngineFeatureFlagsPersistenceFactory_ForEngine_Impl(delegateFactory))
  }
}
