/*
 * Adds the IncludeDatadog flag to the FeatureFlag set bound in the AppScope component. Each
 * @IntoSet provider contributes one element to that set.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.analytics

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.analytics.IncludeDatadog
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object IncludeDatadogFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesIncludeDatadog(): FeatureFlag = IncludeDatadog

}
