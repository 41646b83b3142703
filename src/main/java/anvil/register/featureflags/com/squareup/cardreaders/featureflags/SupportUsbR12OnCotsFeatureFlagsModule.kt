/*
 * Adds the SupportUsbR12OnCots object to the Set<FeatureFlag> multibinding, which Anvil merges
 * into components scoped to AppScope.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.cardreaders.featureflags.SupportUsbR12OnCots
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object SupportUsbR12OnCotsFeatureFlagsModule {
  /**
   * The cast throws ClassCastException when called if the object is not a FeatureFlag.
   */
  @Provides @IntoSet fun providesSupportUsbR12OnCots(): FeatureFlag = SupportUsbR12OnCots as
      FeatureFlag
}
