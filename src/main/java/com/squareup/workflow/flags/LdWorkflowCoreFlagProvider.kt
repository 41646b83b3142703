/*
 * Implements WorkflowCoreFlagProvider on top of FeatureFlagsClient, with one instance per
 * AppScope.
 */
package com.squareup.workflow.flags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate
import com.squareup.featureflags.isEnabled
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, WorkflowCoreFlagProvider::class)
class LdWorkflowCoreFlagProvider @Inject constructor(
  override val featureFlagsClient: FeatureFlagsClient
) : WorkflowCoreFlagProvider, FeatureFlagsDelegate {

  /**
   * Delegates to the flag object through the FeatureFlagsDelegate interface, which is why
   * featureFlagsClient is declared as an override. Callers receive a StateFlow rather than a
   * single snapshot.
   */
  override val isWorkflowDatadogTracerEnabled: StateFlow<Boolean> by IsWorkflowDatadogTracerEnabled

  /**
   * With lazy, the first access queries the client and later accesses return that stored result
   * even if the flag changes. Kotlin's default lazy mode is synchronized, so concurrent first
   * reads still query only once.
   */
  override val isPartialTreeRenderingEnabled: Boolean by lazy {
    featureFlagsClient.isEnabled(PartialTreeRenderingFlag)
  }

  /**
   * Uses the same lazy read-once rule as isPartialTreeRenderingEnabled.
   */
  override val isConflateStaleRenderingsEnabled: Boolean by lazy {
    featureFlagsClient.isEnabled(ConflateStaleRenderingsFlag)
  }
}
