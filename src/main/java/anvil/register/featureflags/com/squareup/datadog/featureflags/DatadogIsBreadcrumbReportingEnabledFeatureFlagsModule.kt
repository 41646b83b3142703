/*
 * Puts the DatadogIsBreadcrumbReportingEnabled object into the Set<FeatureFlag> that Dagger
 * builds, through a module that Anvil merges into AppScope.
 */
package anvil.register.featureflags.com.squareup.datadog.featureflags

import com.squareup.dagger.AppScope
import com.squareup.datadog.featureflags.DatadogIsBreadcrumbReportingEnabled
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Unlike DatadogEnabledFeatureFlagsModule, this module adds no PrioritizeInBugsnag key, so crash
 * reports do not list this flag first.
 */
@Module
@ContributesTo(AppScope::class)
public object DatadogIsBreadcrumbReportingEnabledFeatureFlagsModule {
  /**
   * Adds the flag object to the app-wide FeatureFlag set.
   */
  @Provides @IntoSet
  public fun providesDatadogIsBreadcrumbReportingEnabled(): FeatureFlag = DatadogIsBreadcrumbReportingEnabled
}
