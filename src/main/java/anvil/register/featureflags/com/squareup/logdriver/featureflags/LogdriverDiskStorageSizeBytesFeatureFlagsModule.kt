/*
 * Puts the LogdriverDiskStorageSizeBytes flag into the AppScope Set<FeatureFlag> through a Dagger
 * set multibinding.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.logdriver.featureflags.LogdriverDiskStorageSizeBytes
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Declared as an object, so Dagger calls the provider without making an instance; it uses a block
 * body but binds exactly like the expression-bodied providers.
 */
@Module
@ContributesTo(AppScope::class)
public object LogdriverDiskStorageSizeBytesFeatureFlagsModule {
  /** Adds LogdriverDiskStorageSizeBytes to the AppScope Set<FeatureFlag>, so the flags client reads it. */
  @Provides
  @IntoSet
  public fun providesLogdriverDiskStorageSizeBytes(): FeatureFlag {
    // A Kotlin object is a single instance, so every consumer of the set gets this same flag
    // reference and not a copy.
    return LogdriverDiskStorageSizeBytes
  }
}
