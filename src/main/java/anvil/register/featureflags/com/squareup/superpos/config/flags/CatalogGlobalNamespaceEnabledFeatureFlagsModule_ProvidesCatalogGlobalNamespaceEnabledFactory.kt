/*
 * Exposes the CatalogGlobalNamespaceEnabled provider through Dagger's Factory interface by
 * delegating to the module's provider method.
 */
package anvil.register.featureflags.com.squareup.superpos.config.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object CatalogGlobalNamespaceEnabledFeatureFlagsModule_ProvidesCatalogGlobalNamespaceEnabledFactory
    : Factory<FeatureFlag> {
  // Not cached: every call re-runs the null-checked provider below.
  public override fun `get`(): FeatureFlag = providesCatalogGlobalNamespaceEnabled()

  // Returns this object itself, because the factory holds no state or dependencies.
  @JvmStatic
  public fun create():
      CatalogGlobalNamespaceEnabledFeatureFlagsModule_ProvidesCatalogGlobalNamespaceEnabledFactory
      = this

  // checkNotNull throws a NullPointerException carrying this message if the module's provider
  // yields null.
  @JvmStatic
  public fun providesCatalogGlobalNamespaceEnabled(): FeatureFlag =
      Preconditions.checkNotNull(CatalogGlobalNamespaceEnabledFeatureFlagsModule.providesCatalogGlobalNamespaceEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
