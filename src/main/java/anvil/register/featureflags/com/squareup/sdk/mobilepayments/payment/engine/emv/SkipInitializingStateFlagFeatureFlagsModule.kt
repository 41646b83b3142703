/*
 * Contributes SkipInitializingStateFlag to the AppScope FeatureFlag set. Because the provider is
 * marked @IntoSet, it adds one set element rather than binding FeatureFlag itself.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.payment.engine.emv.SkipInitializingStateFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object SkipInitializingStateFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesSkipInitializingStateFlag(): FeatureFlag = SkipInitializingStateFlag

}
