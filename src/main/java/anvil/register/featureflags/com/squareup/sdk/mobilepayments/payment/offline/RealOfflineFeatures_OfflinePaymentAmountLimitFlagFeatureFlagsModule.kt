/*
 * Adds OfflinePaymentAmountLimitFlag from RealOfflineFeatures to the AppScope FeatureFlag set,
 * contributing one element through @IntoSet in the same way as the other offline flag modules.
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
object RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesOfflinePaymentAmountLimitFlag(): FeatureFlag =
      RealOfflineFeatures.OfflinePaymentAmountLimitFlag

}
