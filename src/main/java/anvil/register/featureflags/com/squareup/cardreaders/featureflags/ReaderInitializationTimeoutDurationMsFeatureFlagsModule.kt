/*
 * Contributes the ReaderInitializationTimeoutDurationMs object to the Set<FeatureFlag>
 * multibinding. @ContributesTo makes Anvil include this module in each component merged for
 * AppScope.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutDurationMs
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object ReaderInitializationTimeoutDurationMsFeatureFlagsModule {
  /**
   * An element is added to the set per provision. The cast throws ClassCastException if the object
   * is not a FeatureFlag.
   */
  @Provides @IntoSet fun providesReaderInitializationTimeoutDurationMs(): FeatureFlag =
      ReaderInitializationTimeoutDurationMs as FeatureFlag
}
