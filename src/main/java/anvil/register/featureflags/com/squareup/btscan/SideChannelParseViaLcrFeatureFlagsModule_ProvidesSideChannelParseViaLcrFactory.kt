/*
 * Gives Dagger a stateless factory for the SideChannelParseViaLcr flag. get forwards to the static
 * provider, which calls the module method and rejects a null result.
 */
package anvil.register.featureflags.com.squareup.btscan

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object SideChannelParseViaLcrFeatureFlagsModule_ProvidesSideChannelParseViaLcrFactory :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesSideChannelParseViaLcr()

  /**
   * Returns this same object because the factory holds no dependencies or state.
   */
  @JvmStatic
  public fun create(): SideChannelParseViaLcrFeatureFlagsModule_ProvidesSideChannelParseViaLcrFactory
      = this

  /**
   * A null from the module method makes checkNotNull throw NullPointerException with this message.
   */
  @JvmStatic
  public fun providesSideChannelParseViaLcr(): FeatureFlag =
      Preconditions.checkNotNull(SideChannelParseViaLcrFeatureFlagsModule.providesSideChannelParseViaLcr(),
      "Cannot return null from a non-@Nullable @Provides method")
}
