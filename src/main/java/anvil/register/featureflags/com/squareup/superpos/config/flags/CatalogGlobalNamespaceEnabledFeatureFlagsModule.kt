/*
 * Adds the CatalogGlobalNamespaceEnabled flag as one entry of the set of FeatureFlag values merged
 * into the AppScope component.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.superpos.config.flags.CatalogGlobalNamespaceEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
public object CatalogGlobalNamespaceEnabledFeatureFlagsModule {
  /**
   * IntoSet makes this a contribution to Set<FeatureFlag> rather than a binding for FeatureFlag
   * itself, so many such modules can coexist.
   */
  @Provides
  @IntoSet
  public fun providesCatalogGlobalNamespaceEnabled(): FeatureFlag =
      CatalogGlobalNamespaceEnabled
}
