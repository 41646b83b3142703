/*
 * Puts the SetupGuideEntryPointMoreAppletEnabled flag into the AppScope Set<FeatureFlag> through a
 * Dagger set multibinding.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.SetupGuideEntryPointMoreAppletEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Declared as an object, so Dagger calls the provider without making an instance; the provider
 * returns the same flag object on every call.
 */
@Module
@ContributesTo(AppScope::class)
public object SetupGuideEntryPointMoreAppletEnabledFeatureFlagsModule {
  /**
   * Adds the flag object to the app-wide FeatureFlag set.
   */
  @Provides @IntoSet
  public fun providesSetupGuideEntryPointMoreAppletEnabled(): FeatureFlag = SetupGuideEntryPointMoreAppletEnabled
}
