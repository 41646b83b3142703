/*
 * Puts RealOfflineFeatures.OfflineTotalStoredAmountLimitFlag, a flag nested in
 * RealOfflineFeatures, into the AppScope Set<FeatureFlag> through a Dagger set multibinding.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The module name joins the outer and nested names with an underscore; the provider reaches the
 * nested flag through RealOfflineFeatures and adds no priority key.
 */
@Module
@ContributesTo(AppScope::class)
public object RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule {
  /**
   * Adds the flag object to the app-wide FeatureFlag set.
   */
  @Provides @IntoSet
  public fun providesOfflineTotalStoredAmountLimitFlag(): FeatureFlag = RealOfflineFeatures.OfflineTotalStoredAmountLimitFlag
}
