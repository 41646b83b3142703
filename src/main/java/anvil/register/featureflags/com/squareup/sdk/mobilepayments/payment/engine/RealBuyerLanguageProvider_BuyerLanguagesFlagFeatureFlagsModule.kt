/*
 * Puts the BuyerLanguagesFlag nested in RealBuyerLanguageProvider into the FeatureFlag set of the
 * AppScope component, so code that injects that set sees it along with the other contributed
 * flags.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesBuyerLanguagesFlag(): FeatureFlag = RealBuyerLanguageProvider.BuyerLanguagesFlag

}
