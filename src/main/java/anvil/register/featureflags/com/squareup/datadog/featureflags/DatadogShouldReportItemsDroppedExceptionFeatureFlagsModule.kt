/*
 * Registers DatadogShouldReportItemsDroppedException twice in AppScope: the flag joins the
 * app-wide FeatureFlag set, and its key string joins the string set marked @PrioritizeInBugsnag.
 */
package anvil.register.featureflags.com.squareup.datadog.featureflags

import com.squareup.dagger.AppScope
import com.squareup.datadog.featureflags.DatadogShouldReportItemsDroppedException
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object DatadogShouldReportItemsDroppedExceptionFeatureFlagsModule {
  /**
   * Takes no parameters and carries no scope, so it brings no new dependencies; because the target
   * is a Set, an equal flag contributed elsewhere becomes one entry rather than a conflict.
   */
  @Provides @IntoSet
  public fun providesDatadogShouldReportItemsDroppedException(): FeatureFlag = DatadogShouldReportItemsDroppedException

  /**
   * Adds the flag's key to the set of keys that crash reports list first.
   */
  @Provides @IntoSet @PrioritizeInBugsnag
  public fun providesDatadogShouldReportItemsDroppedExceptionKeyForBugsnag(): String =
      "mpr-datadog-should-report-items-dropped-exception"
}
