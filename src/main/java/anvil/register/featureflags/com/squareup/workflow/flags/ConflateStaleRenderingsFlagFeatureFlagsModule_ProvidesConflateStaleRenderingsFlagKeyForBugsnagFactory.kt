/*
 * Dagger factory for the conflate-stale-renderings Bugsnag key, where both entry points return the
 * module's constant string.
 */
package anvil.register.featureflags.com.squareup.workflow.flags

import dagger.internal.Factory
import dagger.internal.Preconditions

public object
    ConflateStaleRenderingsFlagFeatureFlagsModule_ProvidesConflateStaleRenderingsFlagKeyForBugsnagFactory :
  Factory<String> {
  public override fun get(): String = providesConflateStaleRenderingsFlagKeyForBugsnag()

  @JvmStatic
  public fun create() = this

  // The null check cannot fire while the module returns a literal, but it throws with this message
  // if the module's body changes.
  @JvmStatic
  public fun providesConflateStaleRenderingsFlagKeyForBugsnag(): String =
      Preconditions.checkNotNull(ConflateStaleRenderingsFlagFeatureFlagsModule.providesConflateStaleRenderingsFlagKeyForBugsnag(),
          "Cannot return null from a non-@Nullable @Provides method")
}
