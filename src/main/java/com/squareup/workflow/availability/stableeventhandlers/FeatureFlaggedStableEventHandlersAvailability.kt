/*
 * Reports whether stable event handlers are turned on by checking StableEventHandlersFlag through
 * the injected FeatureFlagsClient, and serves as the one app-scoped
 * StableEventHandlersAvailability.
 */
package com.squareup.workflow.availability.stableeventhandlers

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class FeatureFlaggedStableEventHandlersAvailability @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : StableEventHandlersAvailability {
  /**
   * Has no backing field, so each read asks the client again; a change in the flag value is seen
   * on the next read.
   */
  override val stableEventHandlersEnabled: Boolean
    get() = featureFlagsClient.isEnabled(StableEventHandlersFlag)
}
