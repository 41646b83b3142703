/*
 * Puts the FeatureFlagsInitialRetryBackoffSeconds flag into the AppScope Set<FeatureFlag> through
 * a Dagger set multibinding.
 */
package anvil.register.featureflags.com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagsInitialRetryBackoffSeconds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * This flag comes from the same package as the FeatureFlag type itself, yet it is registered the
 * same way as the feature modules' flags, with no priority key.
 */
@Module
@ContributesTo(AppScope::class)
public object FeatureFlagsInitialRetryBackoffSecondsFeatureFlagsModule {
  /**
   * Adds the flag object to the app-wide FeatureFlag set.
   */
  @Provides @IntoSet
  public fun providesFeatureFlagsInitialRetryBackoffSeconds(): FeatureFlag = FeatureFlagsInitialRetryBackoffSeconds
}
