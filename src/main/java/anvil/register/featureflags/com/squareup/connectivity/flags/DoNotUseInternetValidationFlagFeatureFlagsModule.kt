/*
 * Contributes the DoNotUseInternetValidationFlag object as one entry of the app-wide FeatureFlag
 * set, merged into AppScope components through ContributesTo.
 */
package anvil.register.featureflags.com.squareup.connectivity.flags

import com.squareup.connectivity.flags.DoNotUseInternetValidationFlag
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object DoNotUseInternetValidationFlagFeatureFlagsModule {
  /**
   * As an IntoSet binding, this entry joins the Set<FeatureFlag> alongside the flags that other
   * modules contribute.
   */
  @Provides
  @IntoSet
  public fun providesDoNotUseInternetValidationFlag(): FeatureFlag = DoNotUseInternetValidationFlag
}
