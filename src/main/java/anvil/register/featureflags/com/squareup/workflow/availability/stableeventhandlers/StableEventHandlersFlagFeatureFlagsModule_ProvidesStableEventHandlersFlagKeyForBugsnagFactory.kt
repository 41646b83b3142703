/*
 * Dagger factory for the stable-event-handlers Bugsnag key string: get() and the static provider
 * both yield the module's fixed string after a non-null check.
 */
package anvil.register.featureflags.com.squareup.workflow.availability.stableeventhandlers

import dagger.internal.Factory
import dagger.internal.Preconditions

public object
    StableEventHandlersFlagFeatureFlagsModule_ProvidesStableEventHandlersFlagKeyForBugsnagFactory :
  Factory<String> {
  public override fun get(): String = providesStableEventHandlersFlagKeyForBugsnag()

  // Returns the object itself, since it carries no fields and needs no inputs.
  @JvmStatic
  public fun create() = this

  @JvmStatic
  public fun providesStableEventHandlersFlagKeyForBugsnag(): String =
      Preconditions.checkNotNull(StableEventHandlersFlagFeatureFlagsModule.providesStableEventHandlersFlagKeyForBugsnag(),
          "Cannot return null from a non-@Nullable @Provides method")
}
