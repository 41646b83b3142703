/*
 * Factory object for the ForceFailedPaymentServerHealthCheckFlag set element. Both get and the
 * static provider end in the module's provider call.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object
    RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule_ProvidesForceFailedPaymentServerHealthCheckFlagFactory
    : Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesForceFailedPaymentServerHealthCheckFlag()

  // Returns this object, so all callers share one instance, and it keeps no state.
  @JvmStatic
  fun create():
      RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule_ProvidesForceFailedPaymentServerHealthCheckFlagFactory =
      this

  // Throws NullPointerException with the message if the module's provider yields null.
  @JvmStatic
  fun providesForceFailedPaymentServerHealthCheckFlag(): FeatureFlag =
      Preconditions.checkNotNull(RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule.providesForceFailedPaymentServerHealthCheckFlag(),
          "Cannot return null from a non-@Nullable @Provides method")
}
