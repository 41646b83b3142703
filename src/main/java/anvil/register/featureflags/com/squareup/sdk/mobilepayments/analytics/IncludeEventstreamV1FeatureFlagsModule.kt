/*
 * Adds the IncludeEventstreamV1 flag to the FeatureFlag set bound in the AppScope component, next
 * to the other modules here that each contribute a single flag.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.analytics

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.analytics.IncludeEventstreamV1
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object IncludeEventstreamV1FeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesIncludeEventstreamV1(): FeatureFlag = IncludeEventstreamV1

}
