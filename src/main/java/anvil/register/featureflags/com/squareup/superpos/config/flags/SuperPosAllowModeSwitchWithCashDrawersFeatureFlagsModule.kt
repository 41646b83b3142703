/*
 * Adds SuperPosAllowModeSwitchWithCashDrawers as one entry of the set of FeatureFlag values merged
 * into the AppScope component.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.SuperPosAllowModeSwitchWithCashDrawers
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
public object SuperPosAllowModeSwitchWithCashDrawersFeatureFlagsModule {
  /**
   * IntoSet adds the value to Set<FeatureFlag> instead of binding FeatureFlag directly, which
   * would clash with the other flag modules.
   */
  @Provides
  @IntoSet
  public fun providesSuperPosAllowModeSwitchWithCashDrawers(): FeatureFlag =
      SuperPosAllowModeSwitchWithCashDrawers
}
