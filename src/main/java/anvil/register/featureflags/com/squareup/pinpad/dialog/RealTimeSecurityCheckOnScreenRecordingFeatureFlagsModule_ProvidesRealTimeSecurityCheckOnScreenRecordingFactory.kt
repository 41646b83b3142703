/*
 * Dagger factory for the screen recording flag provider: get() delegates to the static provides
 * method, which calls the module's @Provides function and checks the result for null, while
 * create() returns this object.
 */
package anvil.register.featureflags.com.squareup.pinpad.dialog

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealTimeSecurityCheckOnScreenRecordingFeatureFlagsModule_ProvidesRealTimeSecurityCheckOnScreenRecordingFactory : Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesRealTimeSecurityCheckOnScreenRecording()
  /**
   * The factory keeps no state, so create() hands back the same object on every call.
   */
  @JvmStatic
  public fun create():
      RealTimeSecurityCheckOnScreenRecordingFeatureFlagsModule_ProvidesRealTimeSecurityCheckOnScreenRecordingFactory
      = this
  /**
   * Static so that Dagger code can call it without a factory instance; a null from the module
   * throws NullPointerException with the given message.
   */
  @JvmStatic
  public
      fun providesRealTimeSecurityCheckOnScreenRecording(): FeatureFlag =
      Preconditions.checkNotNull(RealTimeSecurityCheckOnScreenRecordingFeatureFlagsModule.providesRealTimeSecurityCheckOnScreenRecording(),
      "Cannot return null from a non-@Nullable @Provides method")
}
