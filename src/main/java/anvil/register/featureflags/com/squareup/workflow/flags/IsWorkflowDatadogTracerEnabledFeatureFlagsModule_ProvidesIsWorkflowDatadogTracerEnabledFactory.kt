/*
 * Dagger factory for the workflow Datadog tracer flag binding: the static provider calls the
 * module and throws if it gets null, and get() simply forwards to it.
 */
package anvil.register.featureflags.com.squareup.workflow.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object
    IsWorkflowDatadogTracerEnabledFeatureFlagsModule_ProvidesIsWorkflowDatadogTracerEnabledFactory :
  Factory<FeatureFlag> {
  public override fun get(): FeatureFlag = providesIsWorkflowDatadogTracerEnabled()

  // Returns this object because the factory keeps no state between calls.
  @JvmStatic
  public fun create() = this

  @JvmStatic
  public fun providesIsWorkflowDatadogTracerEnabled(): FeatureFlag =
      Preconditions.checkNotNull(IsWorkflowDatadogTracerEnabledFeatureFlagsModule.providesIsWorkflowDatadogTracerEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
