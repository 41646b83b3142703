/*
 * Dagger factory for the external monitor flag provider: get() delegates to the static provides
 * method, which calls the module's @Provides function and checks the result for null, while
 * create() returns this object.
 */
package anvil.register.featureflags.com.squareup.pinpad.dialog

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealTimeSecurityCheckOnExternalMonitorFeatureFlagsModule_ProvidesRealTimeSecurityCheckOnExternalMonitorFactory : Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesRealTimeSecurityCheckOnExternalMonitor()
  /**
   * The factory keeps no state, so create() hands back the same object on every call.
   */
  @JvmStatic
  public fun create():
      RealTimeSecurityCheckOnExternalMonitorFeatureFlagsModule_ProvidesRealTimeSecurityCheckOnExternalMonitorFactory
      = this
  /**
   * Static so that Dagger code can call it without a factory instance; a null from the module
   * throws NullPointerException with the given message.
   */
  @JvmStatic
  public
      fun providesRealTimeSecurityCheckOnExternalMonitor(): FeatureFlag =
      Preconditions.checkNotNull(RealTimeSecurityCheckOnExternalMonitorFeatureFlagsModule.providesRealTimeSecurityCheckOnExternalMonitor(),
      "Cannot return null from a non-@Nullable @Provides method")
}
