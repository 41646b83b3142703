/*
 * Adds one feature flag to the app-wide flag set: the module is merged into the AppScope
 * component, and Dagger calls its provider to put the flag into the Set<FeatureFlag> multibinding.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagsAdditionalRefreshCooldownSeconds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Module that vends [FeatureFlagsAdditionalRefreshCooldownSeconds] FeatureFlag. */
@ContributesTo(AppScope::class)
@Module
@Suppress(
    "ArgumentListWrapping", "FunctionName", "FunctionParameterNaming",
    "FunctionOnlyReturningConstant", "LongMethod", "LongParameterList"
)
public object FeatureFlagsAdditionalRefreshCooldownSecondsFeatureFlagsModule {
  /**
   * The flag is a Kotlin object, so each call returns that one shared instance.
   */
  @Provides @IntoSet public fun providesFeatureFlagsAdditionalRefreshCooldownSeconds(
    ): FeatureFlag = FeatureFlagsAdditionalRefreshCooldownSeconds
}
