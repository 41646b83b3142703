/*
 * Supplies the WorkflowStateTimeoutLogging FeatureFlag through a stateless singleton Factory;
 * get() and the static provider both call the module's provider method and reject a null result.
 */
package anvil.register.featureflags.com.squareup.cdx.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object WorkflowStateTimeoutLoggingFeatureFlagsModule_ProvidesWorkflowStateTimeoutLoggingFactory : Factory<FeatureFlag> {
  override fun `get`(): FeatureFlag = providesWorkflowStateTimeoutLogging()

  /**
   * Returns this same object on every call, since the factory holds no state.
   */
  @JvmStatic
  public fun create(): WorkflowStateTimeoutLoggingFeatureFlagsModule_ProvidesWorkflowStateTimeoutLoggingFactory = this

  /**
   * Preconditions.checkNotNull throws with this message if the module method returns null, so
   * callers never receive a null flag.
   */
  @JvmStatic
  public fun providesWorkflowStateTimeoutLogging(): FeatureFlag =
      Preconditions.checkNotNull(WorkflowStateTimeoutLoggingFeatureFlagsModule.providesWorkflowStateTimeoutLogging(), "Cannot return null from a non-@Nullable @Provides method")
}
