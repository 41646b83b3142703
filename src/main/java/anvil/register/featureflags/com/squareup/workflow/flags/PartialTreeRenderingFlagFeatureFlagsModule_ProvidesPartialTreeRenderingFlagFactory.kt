/*
 * Dagger factory for the PartialTreeRenderingFlag binding: get() forwards to the static provider,
 * which returns the module's value or throws with the message below when that value is null.
 */
package anvil.register.featureflags.com.squareup.workflow.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object PartialTreeRenderingFlagFeatureFlagsModule_ProvidesPartialTreeRenderingFlagFactory :
    Factory<FeatureFlag> {
  public override fun get(): FeatureFlag = providesPartialTreeRenderingFlag()

  /**
   * Returns the singleton itself.
   */
  @JvmStatic
  public fun create() = this

  @JvmStatic
  public fun providesPartialTreeRenderingFlag(): FeatureFlag =
      Preconditions.checkNotNull(PartialTreeRenderingFlagFeatureFlagsModule.providesPartialTreeRenderingFlag(),
          "Cannot return null from a non-@Nullable @Provides method")
}
