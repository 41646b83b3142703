/*
 * Registers the RealtimeSecurityCheckOnPinEntry flag in the app-scoped Dagger graph, adding it to
 * the Set of FeatureFlag built from every @IntoSet provider.
 */
package anvil.register.featureflags.com.squareup.pinpad.dialog

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.pinpad.dialog.RealtimeSecurityCheckOnPinEntry
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object RealtimeSecurityCheckOnPinEntryFeatureFlagsModule {
  /**
   * Adds this one object to the shared set, so it sits alongside flags from other modules and does
   * not replace them.
   */
  @Provides
  @IntoSet
  public fun providesRealtimeSecurityCheckOnPinEntry(): FeatureFlag {
    return RealtimeSecurityCheckOnPinEntry
  }
}
