/*
 * Exposes the ModeSelectionMoreMenuEnabled provider through Dagger's Factory interface by
 * delegating to the module's provider method.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object ModeSelectionMoreMenuEnabledFeatureFlagsModule_ProvidesModeSelectionMoreMenuEnabledFactory
    : Factory<FeatureFlag> {
  // No caching: every call runs the null-checked provider below.
  public override fun `get`(): FeatureFlag = providesModeSelectionMoreMenuEnabled()

  // Returns this object, since the factory holds no dependencies or state.
  @JvmStatic
  public fun create():
      ModeSelectionMoreMenuEnabledFeatureFlagsModule_ProvidesModeSelectionMoreMenuEnabledFactory =
      this

  // checkNotNull throws a NullPointerException with this message if the module returns null.
  @JvmStatic
  public fun providesModeSelectionMoreMenuEnabled(): FeatureFlag =
      Preconditions.checkNotNull(ModeSelectionMoreMenuEnabledFeatureFlagsModule.providesModeSelectionMoreMenuEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
