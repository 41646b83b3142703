/*
 * Exposes the ExploreFeaturesModalEnabled provider through Dagger's Factory interface by calling
 * the module's provider method.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object ExploreFeaturesModalEnabledFeatureFlagsModule_ProvidesExploreFeaturesModalEnabledFactory
    : Factory<FeatureFlag> {
  // Each call goes through the null-checked provider below, with no caching.
  public override fun `get`(): FeatureFlag = providesExploreFeaturesModalEnabled()

  // Returns this object, since the factory needs no dependencies or per-instance state.
  @JvmStatic
  public fun create():
      ExploreFeaturesModalEnabledFeatureFlagsModule_ProvidesExploreFeaturesModalEnabledFactory =
      this

  // checkNotNull throws a NullPointerException with this message if the provider returns null.
  @JvmStatic
  public fun providesExploreFeaturesModalEnabled(): FeatureFlag =
      Preconditions.checkNotNull(ExploreFeaturesModalEnabledFeatureFlagsModule.providesExploreFeaturesModalEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
