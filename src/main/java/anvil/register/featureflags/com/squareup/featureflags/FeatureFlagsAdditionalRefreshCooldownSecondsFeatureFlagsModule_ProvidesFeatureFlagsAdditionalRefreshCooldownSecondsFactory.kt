/*
 * Gives Dagger a Factory that yields the same flag as the module's provider. Both get() and the
 * static provider go through a single null check. create() hands back this stateless object.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

@Suppress(
    "ArgumentListWrapping", "FunctionName", "FunctionParameterNaming",
    "FunctionOnlyReturningConstant", "LongMethod", "LongParameterList"
)
public object FeatureFlagsAdditionalRefreshCooldownSecondsFeatureFlagsModule_ProvidesFeatureFlagsAdditionalRefreshCooldownSecondsFactory :
    Factory<FeatureFlag> {
  /**
   * Delegates to the static provider below, so the null check runs on every call.
   */
  public override fun `get`(): FeatureFlag =
      providesFeatureFlagsAdditionalRefreshCooldownSeconds()

  @JvmStatic
  public fun create():
      FeatureFlagsAdditionalRefreshCooldownSecondsFeatureFlagsModule_ProvidesFeatureFlagsAdditionalRefreshCooldownSecondsFactory =
      FeatureFlagsAdditionalRefreshCooldownSecondsFeatureFlagsModule_ProvidesFeatureFlagsAdditionalRefreshCooldownSecondsFactory

  /**
   * Throws NullPointerException with the given message if the module method ever returns null.
   */
  @JvmStatic
  public fun providesFeatureFlagsAdditionalRefreshCooldownSeconds(): FeatureFlag =
      Preconditions.checkNotNull(FeatureFlagsAdditionalRefreshCooldownSecondsFeatureFlagsModule.providesFeatureFlagsAdditionalRefreshCooldownSeconds(),
          "Cannot return null from a non-@Nullable @Provides method")
}
