/*
 * Exposes the PathToSubscribeEnabled provider through Dagger's Factory interface by calling the
 * module's provider method.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object PathToSubscribeEnabledFeatureFlagsModule_ProvidesPathToSubscribeEnabledFactory :
    Factory<FeatureFlag> {
  /**
   * Each call re-runs the null-checked provider below; nothing is cached.
   */
  public override fun `get`(): FeatureFlag = providesPathToSubscribeEnabled()

  /**
   * Returns this object, since the factory has no dependencies or state.
   */
  @JvmStatic
  public fun create():
      PathToSubscribeEnabledFeatureFlagsModule_ProvidesPathToSubscribeEnabledFactory = this

  /**
   * checkNotNull throws a NullPointerException with this message if the provider yields null.
   */
  @JvmStatic
  public fun providesPathToSubscribeEnabled(): FeatureFlag =
      Preconditions.checkNotNull(PathToSubscribeEnabledFeatureFlagsModule.providesPathToSubscribeEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
