/*
 * Dagger factory for the tracing flag. Both get and the static provider delegate to the module's
 * provides method, with a null check in between.
 */
package anvil.register.featureflags.com.squareup.workflow.pos

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object WorkflowInternalsTracingFlagFeatureFlagsModule_ProvidesWorkflowInternalsTracingFlagFactory :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesWorkflowInternalsTracingFlag()

  /**
   * Returns the object itself, since the factory holds no state to set up.
   */
  @JvmStatic
  public fun create(): WorkflowInternalsTracingFlagFeatureFlagsModule_ProvidesWorkflowInternalsTracingFlagFactory =
      this

  @JvmStatic
  public fun providesWorkflowInternalsTracingFlag(): FeatureFlag {
    // checkNotNull throws with this message if the module method returns null, so null never
    // reaches the FeatureFlag set.
    val componentImpl:FeatureFlag =
        Preconditions.checkNotNull(
            WorkflowInternalsTracingFlagFeatureFlagsModule.providesWorkflowInternalsTracingFlag(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    return componentImpl
  }
}
