/*
 * Registers the MetronCrashForwarderEnabled flag in the app-scoped Dagger graph, adding it to the
 * Set of FeatureFlag that collects every @IntoSet provider.
 */
package anvil.register.featureflags.com.squareup.metron.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.metron.featureflags.MetronCrashForwarderEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object MetronCrashForwarderEnabledFeatureFlagsModule {
  /**
   * Adds this one object to the shared set, so it sits alongside flags from other modules and does
   * not replace them.
   */
  @Provides
  @IntoSet
  public fun providesMetronCrashForwarderEnabled(): FeatureFlag {
    return MetronCrashForwarderEnabled
  }
}
