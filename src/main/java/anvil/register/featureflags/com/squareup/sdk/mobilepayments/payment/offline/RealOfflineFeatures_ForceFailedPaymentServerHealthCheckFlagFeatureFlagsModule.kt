/*
 * Registers the ForceFailedPaymentServerHealthCheckFlag declared on RealOfflineFeatures as one
 * element of the AppScope FeatureFlag set, next to the other offline flags contributed by sibling
 * modules.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesForceFailedPaymentServerHealthCheckFlag(): FeatureFlag =
      RealOfflineFeatures.ForceFailedPaymentServerHealthCheckFlag

}
