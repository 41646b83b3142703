/*
 * Gives Dagger a singleton Factory<FeatureFlag> for the UseApi24NetworkConnectivityApisFlag
 * binding; get() calls the static provider, which calls the module method and checks the result
 * for null.
 */
package anvil.register.featureflags.com.squareup.connectivity.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object UseApi24NetworkConnectivityApisFlagFeatureFlagsModule_ProvidesUseApi24NetworkConnectivityApisFlagFactory :
    Factory<FeatureFlag> {
  /**
   * Delegating keeps the instance and static entry points on the same checked path.
   */
  override fun `get`(): FeatureFlag = providesUseApi24NetworkConnectivityApisFlag()

  /**
   * Returns this, because the factory has no dependencies to take or hold.
   */
  @JvmStatic
  public fun create(): UseApi24NetworkConnectivityApisFlagFeatureFlagsModule_ProvidesUseApi24NetworkConnectivityApisFlagFactory
      = this

  /**
   * A null from the module method raises an error carrying the quoted message instead of passing
   * null on.
   */
  @JvmStatic
  public fun providesUseApi24NetworkConnectivityApisFlag(): FeatureFlag =
      Preconditions.checkNotNull(UseApi24NetworkConnectivityApisFlagFeatureFlagsModule.providesUseApi24NetworkConnectivityApisFlag(), "Cannot return null from a non-@Nullable @Provides method")
}
