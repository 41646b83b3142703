/*
 * Registers DatadogCustomRumEndpoint in the AppScope Set<FeatureFlag> and its key string in the
 * @PrioritizeInBugsnag Set<String>, so the flag and its key travel as a pair.
 */
package anvil.register.featureflags.com.squareup.datadog.featureflags

import com.squareup.dagger.AppScope
import com.squareup.datadog.featureflags.DatadogCustomRumEndpoint
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object DatadogCustomRumEndpointFeatureFlagsModule {
  @Provides @IntoSet
  public fun providesDatadogCustomRumEndpoint(): FeatureFlag = DatadogCustomRumEndpoint

  /**
   * Adds the flag's key to the set of keys that crash reports list first.
   */
  @Provides @IntoSet @PrioritizeInBugsnag
  public fun providesDatadogCustomRumEndpointKeyForBugsnag(): String =
      "mpr-datadog-custom-rum-endpoint"
}
