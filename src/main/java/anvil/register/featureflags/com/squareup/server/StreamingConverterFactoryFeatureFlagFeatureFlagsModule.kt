/*
 * Adds the StreamingConverterFactoryFeatureFlag value as one entry of the app-wide set of
 * FeatureFlag values.
 */
package anvil.register.featureflags.com.squareup.server

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.server.StreamingConverterFactoryFeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil merges this module into the component for AppScope, so the flag is registered without
 * listing the module by hand.
 */
@ContributesTo(AppScope::class)
@Module
public object StreamingConverterFactoryFeatureFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  public fun providesStreamingConverterFactoryFeatureFlag(): FeatureFlag =
      StreamingConverterFactoryFeatureFlag
}
