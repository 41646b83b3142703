/*
 * Contributes
 * RealKeyProvisionCompatibilityCheckerConfig.KeyProvisionCompatibilityPrepareReportTimeout as one
 * element of the AppScope Set<FeatureFlag>; ContributesTo merges this module into those
 * components.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.RealKeyProvisionCompatibilityCheckerConfig
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object
    RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityPrepareReportTimeoutFeatureFlagsModule {
  // IntoSet adds this object beside the other flags rather than making it the single FeatureFlag
  // binding.
  @Provides
  @IntoSet
  public fun providesKeyProvisionCompatibilityPrepareReportTimeout(): FeatureFlag =
      RealKeyProvisionCompatibilityCheckerConfig.KeyProvisionCompatibilityPrepareReportTimeout
}
