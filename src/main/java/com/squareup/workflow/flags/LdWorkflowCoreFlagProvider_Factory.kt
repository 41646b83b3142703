/*
 * Builds LdWorkflowCoreFlagProvider for Dagger from a Provider of FeatureFlagsClient.
 */
package com.squareup.workflow.flags

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class LdWorkflowCoreFlagProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<LdWorkflowCoreFlagProvider> {
  /**
   * Resolves the client at call time and creates a fresh provider on every call, with nothing
   * cached here.
   */
  public override fun `get`(): LdWorkflowCoreFlagProvider = newInstance(featureFlagsClient.get())

  public companion object {
    // Wraps the Provider without resolving it.
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        LdWorkflowCoreFlagProvider_Factory = LdWorkflowCoreFlagProvider_Factory(featureFlagsClient)

    // Calls the constructor directly with a client that has already been resolved.
    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient): LdWorkflowCoreFlagProvider =
        LdWorkflowCoreFlagProvider(featureFlagsClient)
  }
}
