/*
 * Binds the UseApi24NetworkConnectivityApisFlag object into the Set<FeatureFlag> multibinding of
 * the AppScope graph, with ContributesTo merging the module in.
 */
package anvil.register.featureflags.com.squareup.connectivity.flags

import com.squareup.connectivity.flags.UseApi24NetworkConnectivityApisFlag
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object UseApi24NetworkConnectivityApisFlagFeatureFlagsModule {
  /**
   * Returns the flag object itself; IntoSet puts it in the shared set rather than binding it
   * alone.
   */
  @Provides
  @IntoSet
  public fun providesUseApi24NetworkConnectivityApisFlag(): FeatureFlag =
      UseApi24NetworkConnectivityApisFlag
}
