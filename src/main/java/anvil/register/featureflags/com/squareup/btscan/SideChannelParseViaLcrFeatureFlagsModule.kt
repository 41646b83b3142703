/*
 * Adds the SideChannelParseViaLcr object to the Set<FeatureFlag> multibinding, and Anvil merges
 * this module into components scoped to AppScope.
 */
package anvil.register.featureflags.com.squareup.btscan

import com.squareup.btscan.SideChannelParseViaLcr
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object SideChannelParseViaLcrFeatureFlagsModule {
  /**
   * The cast throws ClassCastException on each call if the object is not a FeatureFlag.
   */
  @Provides @IntoSet fun providesSideChannelParseViaLcr(): FeatureFlag =
      SideChannelParseViaLcr as FeatureFlag
}
