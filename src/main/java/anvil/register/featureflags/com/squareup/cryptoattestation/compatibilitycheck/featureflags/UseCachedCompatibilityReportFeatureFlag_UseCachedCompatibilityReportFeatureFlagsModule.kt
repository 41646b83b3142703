package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Contributed to AppScope; the provider adds the nested cached-report flag object to the app-wide
 * Set<FeatureFlag> multibinding.
 */
@Module
@ContributesTo(AppScope::class)
public object UseCachedCompatibilityReportFeatureFlag_UseCachedCompatibilityReportFeatureFlagsModule {
  @Provides
  @IntoSet
  public fun providesUseCachedCompatibilityReport(): FeatureFlag =
      UseCachedCompatibilityReportFeatureFlag.UseCachedCompatibilityReport
}
