/*
 * Dagger factory for the SuperPos engine switching FeatureFlag: get() forwards to the static
 * provider, which calls the module and throws a NullPointerException rather than return null.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions

public object SuperPosEngineSwitchingEnabledFeatureFlagsModule_ProvidesSuperPosEngineSwitchingEnabledFactory : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesSuperPosEngineSwitchingEnabled()

  /**
   * Returns this stateless singleton instead of building a new factory.
   */
  @JvmStatic
  public fun create(): SuperPosEngineSwitchingEnabledFeatureFlagsModule_ProvidesSuperPosEngineSwitchingEnabledFactory =
      this

  @JvmStatic
  public fun providesSuperPosEngineSwitchingEnabled(): FeatureFlag = Preconditions.checkNotNull(
      SuperPosEngineSwitchingEnabledFeatureFlagsModule.providesSuperPosEngineSwitchingEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
