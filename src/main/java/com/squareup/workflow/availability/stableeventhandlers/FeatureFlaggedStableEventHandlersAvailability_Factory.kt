/*
 * Builds FeatureFlaggedStableEventHandlersAvailability for Dagger. It holds a Provider for the
 * client and only resolves it when get() is called, then passes the client to newInstance.
 */
package com.squareup.workflow.availability.stableeventhandlers

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Keeps the Provider rather than a client, so no FeatureFlagsClient is obtained until an instance
 * is requested.
 */
public class FeatureFlaggedStableEventHandlersAvailability_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<FeatureFlaggedStableEventHandlersAvailability> {
  /**
   * Makes a new instance on every call and caches nothing; any single-instance behaviour has to be
   * added by the caller.
   */
  public override fun `get`(): FeatureFlaggedStableEventHandlersAvailability =
      newInstance(featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        FeatureFlaggedStableEventHandlersAvailability_Factory =
        FeatureFlaggedStableEventHandlersAvailability_Factory(featureFlagsClient)

    // Used when a client is already in hand; it calls the constructor directly and skips any
    // Provider.
    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient):
        FeatureFlaggedStableEventHandlersAvailability = FeatureFlaggedStableEventHandlersAvailability(featureFlagsClient)
  }
}
