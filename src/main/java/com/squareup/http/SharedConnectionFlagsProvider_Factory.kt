/*
 * Builds SharedConnectionFlagsProvider instances for dependency injection: get pulls a
 * FeatureFlagsClient from the supplied Provider on each call and passes it to the constructor
 * through newInstance.
 */
package com.squareup.http

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class SharedConnectionFlagsProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<SharedConnectionFlagsProvider> {
  /**
   * Each call creates a new object, because this factory does no caching itself.
   */
  public override fun `get`(): SharedConnectionFlagsProvider =
      newInstance(featureFlagsClient.`get`())

  public companion object {
    // JvmStatic lets Java callers use create and newInstance as static methods.
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        SharedConnectionFlagsProvider_Factory = SharedConnectionFlagsProvider_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient):
        SharedConnectionFlagsProvider = SharedConnectionFlagsProvider(featureFlagsClient)
  }
}
