/*
 * Exposes the SuperPosAllowModeSwitchWithCashDrawers provider through Dagger's Factory interface
 * by delegating to the module's provider method, so callers reach it without creating an instance.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object SuperPosAllowModeSwitchWithCashDrawersFeatureFlagsModule_ProvidesSuperPosAllowModeSwitchWithCashDrawersFactory
    : Factory<FeatureFlag> {
  // Nothing is cached here, so each call runs the null-checked provider below.
  public override fun `get`(): FeatureFlag = providesSuperPosAllowModeSwitchWithCashDrawers()

  // Returns this object, since the factory holds no dependencies or per-instance state.
  @JvmStatic
  public fun create():
      SuperPosAllowModeSwitchWithCashDrawersFeatureFlagsModule_ProvidesSuperPosAllowModeSwitchWithCashDrawersFactory
      = this

  // checkNotNull throws a NullPointerException with this message if the module's provider ever
  // returns null.
  @JvmStatic
  public fun providesSuperPosAllowModeSwitchWithCashDrawers(): FeatureFlag =
      Preconditions.checkNotNull(SuperPosAllowModeSwitchWithCashDrawersFeatureFlagsModule.providesSuperPosAllowModeSwitchWithCashDrawers(),
      "Cannot return null from a non-@Nullable @Provides method")
}
