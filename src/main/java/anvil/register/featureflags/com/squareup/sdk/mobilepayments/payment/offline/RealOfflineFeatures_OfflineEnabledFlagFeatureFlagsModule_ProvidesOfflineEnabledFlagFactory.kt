/*
 * Factory object for the OfflineEnabledFlag set element. get calls the static provider, which
 * takes the flag from the module and throws NullPointerException with the message on null.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object
    RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule_ProvidesOfflineEnabledFlagFactory :
    Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesOfflineEnabledFlag()

  // Returns this single stateless object rather than a new factory.
  @JvmStatic
  fun create():
      RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule_ProvidesOfflineEnabledFlagFactory =
      this

  @JvmStatic
  fun providesOfflineEnabledFlag(): FeatureFlag =
      Preconditions.checkNotNull(RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule.providesOfflineEnabledFlag(),
          "Cannot return null from a non-@Nullable @Provides method")
}
