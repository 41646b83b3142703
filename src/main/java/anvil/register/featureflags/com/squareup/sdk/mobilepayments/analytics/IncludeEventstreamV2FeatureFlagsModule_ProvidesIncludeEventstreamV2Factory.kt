/*
 * Serves the IncludeEventstreamV2 set element. get delegates to the static provider, which fetches
 * the flag from the module and throws NullPointerException with the message if none comes back,
 * and create hands out this single object.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.analytics

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object IncludeEventstreamV2FeatureFlagsModule_ProvidesIncludeEventstreamV2Factory :
    Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesIncludeEventstreamV2()

  @JvmStatic
  fun create(): IncludeEventstreamV2FeatureFlagsModule_ProvidesIncludeEventstreamV2Factory = this

  @JvmStatic
  fun providesIncludeEventstreamV2(): FeatureFlag =
      Preconditions.checkNotNull(IncludeEventstreamV2FeatureFlagsModule.providesIncludeEventstreamV2(),
          "Cannot return null from a non-@Nullable @Provides method")
}
