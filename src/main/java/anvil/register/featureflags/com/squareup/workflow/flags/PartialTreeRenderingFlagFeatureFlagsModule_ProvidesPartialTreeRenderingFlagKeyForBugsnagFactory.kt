/*
 * Dagger factory that supplies the partial-tree-rendering Bugsnag key string, taken from the
 * module's literal and passed through a non-null check.
 */
package anvil.register.featureflags.com.squareup.workflow.flags

import dagger.internal.Factory
import dagger.internal.Preconditions

public object
    PartialTreeRenderingFlagFeatureFlagsModule_ProvidesPartialTreeRenderingFlagKeyForBugsnagFactory :
  Factory<String> {
  public override fun get(): String = providesPartialTreeRenderingFlagKeyForBugsnag()

  // No state is held, so create() just returns this object.
  @JvmStatic
  public fun create() = this

  @JvmStatic
  public fun providesPartialTreeRenderingFlagKeyForBugsnag(): String =
      Preconditions.checkNotNull(PartialTreeRenderingFlagFeatureFlagsModule.providesPartialTreeRenderingFlagKeyForBugsnag(),
          "Cannot return null from a non-@Nullable @Provides method")
}
