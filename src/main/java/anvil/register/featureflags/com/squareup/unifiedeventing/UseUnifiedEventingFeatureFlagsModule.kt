package anvil.register.featureflags.com.squareup.unifiedeventing

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.unifiedeventing.UseUnifiedEventing
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object UseUnifiedEventingFeatureFlagsModule {
  /** Adds UseUnifiedEventing to the AppScope Set<FeatureFlag>, so the flags client reads it. */
  @Provides
  @IntoSet
  public fun providesUseUnifiedEventing(): FeatureFlag {
    return UseUnifiedEventing
  }
}
