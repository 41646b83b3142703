/*
 * Provides the KeyProvisionCompatibilityPrepareReportTimeout flag to Dagger through a stateless
 * Factory<FeatureFlag> object; get() delegates to the static provider, which calls the module
 * method and checks its result so a null never reaches the graph.
 */
package anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object
    RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityPrepareReportTimeoutFeatureFlagsModule_ProvidesKeyProvisionCompatibilityPrepareReportTimeoutFactory :
    Factory<FeatureFlag> {
  // Forwards to the static provider, so the instance and static routes share one null check.
  override fun `get`(): FeatureFlag = providesKeyProvisionCompatibilityPrepareReportTimeout()

  // Returns this one object every time, since there are no inputs to bind.
  @JvmStatic
  public fun create():
      RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityPrepareReportTimeoutFeatureFlagsModule_ProvidesKeyProvisionCompatibilityPrepareReportTimeoutFactory
      = this

  // Throws with the quoted message when the module method yields null, because that provider is
  // not marked Nullable.
  @JvmStatic
  public fun providesKeyProvisionCompatibilityPrepareReportTimeout(): FeatureFlag =
      Preconditions.checkNotNull(RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityPrepareReportTimeoutFeatureFlagsModule.providesKeyProvisionCompatibilityPrepareReportTimeout(), "Cannot return null from a non-@Nullable @Provides method")
}
