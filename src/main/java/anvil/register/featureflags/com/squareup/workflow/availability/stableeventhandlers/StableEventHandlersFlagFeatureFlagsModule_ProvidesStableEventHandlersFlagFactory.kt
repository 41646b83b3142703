/*
 * Dagger factory that supplies the stable-event-handlers FeatureFlag and holds no state of its
 * own, so every caller shares one factory instance.
 */
package anvil.register.featureflags.com.squareup.workflow.availability.stableeventhandlers

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object StableEventHandlersFlagFeatureFlagsModule_ProvidesStableEventHandlersFlagFactory :
    Factory<FeatureFlag> {
  public override fun get(): FeatureFlag = providesStableEventHandlersFlag()

  @JvmStatic
  public fun create() = this

  /**
   * Throws a NullPointerException with the message below if the module ever returns null, and
   * get() inherits that check.
   */
  @JvmStatic
  public fun providesStableEventHandlersFlag(): FeatureFlag =
      Preconditions.checkNotNull(StableEventHandlersFlagFeatureFlagsModule.providesStableEventHandlersFlag(),
          "Cannot return null from a non-@Nullable @Provides method")
}
