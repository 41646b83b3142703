/*
 * Dagger factory for the breadcrumbs flag provider: get() and the static provides method both call
 * the module's @Provides function and reject a null result, while create() returns this object.
 */
package anvil.register.featureflags.com.squareup.metron.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object MetronBreadcrumbsEnabledFeatureFlagsModule_ProvidesMetronBreadcrumbsEnabledFactory : Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesMetronBreadcrumbsEnabled()
  /**
   * The factory holds no state, so the object itself is the only factory instance.
   */
  @JvmStatic
  public fun create(): MetronBreadcrumbsEnabledFeatureFlagsModule_ProvidesMetronBreadcrumbsEnabledFactory = this
  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  @JvmStatic
  public fun providesMetronBreadcrumbsEnabled(): FeatureFlag =
      Preconditions.checkNotNull(MetronBreadcrumbsEnabledFeatureFlagsModule.providesMetronBreadcrumbsEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
