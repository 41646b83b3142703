/*
 * Registers the RealTimeSecurityCheckOnScreenRecording flag in the app-scoped Dagger graph as one
 * element of the multibound Set of FeatureFlag.
 */
package anvil.register.featureflags.com.squareup.pinpad.dialog

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.pinpad.dialog.RealTimeSecurityCheckOnScreenRecording
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object RealTimeSecurityCheckOnScreenRecordingFeatureFlagsModule {
  @Provides
  @IntoSet
  public fun providesRealTimeSecurityCheckOnScreenRecording(): FeatureFlag {
    return RealTimeSecurityCheckOnScreenRecording
  }
}
