/*
 * Puts the SharedConnectionPoolFlagEnabled flag into the app-wide Set<FeatureFlag>. The module is
 * merged into the AppScope component, and Dagger invokes its provider when it builds that set.
 */
package anvil.register.featureflags.com.squareup.http.connections

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.http.connections.SharedConnectionPoolFlagEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Module that vends [SharedConnectionPoolFlagEnabled] FeatureFlag. */
@ContributesTo(AppScope::class)
@Module
@Suppress(
    "ArgumentListWrapping", "FunctionName", "FunctionParameterNaming",
    "FunctionOnlyReturningConstant", "LongMethod", "LongParameterList"
)
public object SharedConnectionPoolFlagEnabledFeatureFlagsModule {
  /**
   * Each call hands back the same object, so the set holds that single instance.
   */
  @Provides @IntoSet public fun providesSharedConnectionPoolFlagEnabled(): FeatureFlag = SharedConnectionPoolFlagEnabled
}
