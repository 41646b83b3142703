/*
 * Stateless Dagger factory for the SupportUsbR12OnCots flag. get calls the static provider, which
 * invokes the module method and rejects null.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object SupportUsbR12OnCotsFeatureFlagsModule_ProvidesSupportUsbR12OnCotsFactory :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesSupportUsbR12OnCots()

  /**
   * Returns the object itself, since the factory has no dependencies to hold.
   */
  @JvmStatic
  public fun create(): SupportUsbR12OnCotsFeatureFlagsModule_ProvidesSupportUsbR12OnCotsFactory =
      this

  /**
   * Throws NullPointerException with the given message when the module method returns null.
   */
  @JvmStatic
  public fun providesSupportUsbR12OnCots(): FeatureFlag =
      Preconditions.checkNotNull(SupportUsbR12OnCotsFeatureFlagsModule.providesSupportUsbR12OnCots(),
      "Cannot return null from a non-@Nullable @Provides method")
}
