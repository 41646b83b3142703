/*
 * Adds the IncludeEventstreamV2 flag to the app-scoped FeatureFlag set. The module holds no state,
 * so its provider returns the same flag object on every call.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.analytics

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.analytics.IncludeEventstreamV2
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object IncludeEventstreamV2FeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesIncludeEventstreamV2(): FeatureFlag = IncludeEventstreamV2

}
