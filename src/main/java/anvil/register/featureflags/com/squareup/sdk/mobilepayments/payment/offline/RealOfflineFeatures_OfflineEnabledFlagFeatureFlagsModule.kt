/*
 * Contributes OfflineEnabledFlag from RealOfflineFeatures to the FeatureFlag set of the AppScope
 * component. The module is an object, so no instance is needed to call its provider.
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
object RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesOfflineEnabledFlag(): FeatureFlag = RealOfflineFeatures.OfflineEnabledFlag

}
