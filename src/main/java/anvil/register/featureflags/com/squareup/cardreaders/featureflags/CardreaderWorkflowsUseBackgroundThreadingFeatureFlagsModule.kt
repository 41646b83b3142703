/*
 * Puts the CardreaderWorkflowsUseBackgroundThreading object into the app-wide Set<FeatureFlag>.
 * Through @ContributesTo, Anvil adds this module to every component merged for AppScope, with no
 * manual module listing.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.cardreaders.featureflags.CardreaderWorkflowsUseBackgroundThreading
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule {
  @Provides @IntoSet fun providesCardreaderWorkflowsUseBackgroundThreading(): FeatureFlag =
      CardreaderWorkflowsUseBackgroundThreading as FeatureFlag
}
