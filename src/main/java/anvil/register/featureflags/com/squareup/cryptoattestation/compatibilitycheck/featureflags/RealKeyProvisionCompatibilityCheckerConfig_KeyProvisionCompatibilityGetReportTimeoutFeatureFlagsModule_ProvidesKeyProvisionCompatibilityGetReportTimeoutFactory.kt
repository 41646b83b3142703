/*
 * Wraps the provider for the KeyProvisionCompatibilityGetReportTimeout flag in a
 * Factory<FeatureFlag> singleton so the Dagger graph can obtain it; get() and the static provider
 * share one path that calls the module method and rejects null.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object
    RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityGetReportTimeoutFeatureFlagsModule_ProvidesKeyProvisionCompatibilityGetReportTimeoutFactory :
    Factory<FeatureFlag> {
  // Just forwards to the static provider so both routes apply the null check.
  override fun `get`(): FeatureFlag = providesKeyProvisionCompatibilityGetReportTimeout()

  // Returns the singleton itself; the factory keeps no state between calls.
  @JvmStatic
  public fun create():
      RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityGetReportTimeoutFeatureFlagsModule_ProvidesKeyProvisionCompatibilityGetReportTimeoutFactory
      = this

  // checkNotNull throws with this message if the module method ever returns null, since the
  // binding is not declared Nullable.
  @JvmStatic
  public fun providesKeyProvisionCompatibilityGetReportTimeout(): FeatureFlag =
      Preconditions.checkNotNull(RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityGetReportTimeoutFeatureFlagsModule.providesKeyProvisionCompatibilityGetReportTimeout(), "Cannot return null from a non-@Nullable @Provides method")
}
