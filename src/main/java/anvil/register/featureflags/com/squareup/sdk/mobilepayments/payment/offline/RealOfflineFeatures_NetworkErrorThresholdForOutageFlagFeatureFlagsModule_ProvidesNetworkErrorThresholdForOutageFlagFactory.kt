/*
 * Factory object for the NetworkErrorThresholdForOutageFlag set element, with get routed through
 * the static provider below.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object
    RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule_ProvidesNetworkErrorThresholdForOutageFlagFactory
    : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesNetworkErrorThresholdForOutageFlag()

  // Hands back this same object, since the factory has no fields to set up.
  @JvmStatic
  fun create():
      RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule_ProvidesNetworkErrorThresholdForOutageFlagFactory =
      this

  // Reads the flag from the module and throws NullPointerException with the message if it is null.
  @JvmStatic
  fun providesNetworkErrorThresholdForOutageFlag(): FeatureFlag =
      Preconditions.checkNotNull(RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule.providesNetworkErrorThresholdForOutageFlag(),
          "Cannot return null from a non-@Nullable @Provides method")
}
