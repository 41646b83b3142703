/*
 * Wraps the CardreaderWorkflowsUseBackgroundThreading module method in a Dagger Factory. Dagger
 * calls create once to get the factory, then get on each provision, and get goes through the
 * null-checking static method.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule_ProvidesCardreaderWorkflowsUseBackgroundThreadingFactory :
    Factory<FeatureFlag> {
  /**
   * Takes no cached value, so each call asks the module method again for the flag object.
   */
  public override fun `get`(): FeatureFlag = providesCardreaderWorkflowsUseBackgroundThreading()

  /**
   * Hands back the object itself. No parameters are needed because the module is an object with no
   * dependencies.
   */
  @JvmStatic
  public fun create():
      CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule_ProvidesCardreaderWorkflowsUseBackgroundThreadingFactory
      = this

  /**
   * Throws NullPointerException with the message if the module method returns null.
   */
  @JvmStatic
  public fun providesCardreaderWorkflowsUseBackgroundThreading(): FeatureFlag =
      Preconditions.checkNotNull(CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule.providesCardreaderWorkflowsUseBackgroundThreading(),
      "Cannot return null from a non-@Nullable @Provides method")
}
