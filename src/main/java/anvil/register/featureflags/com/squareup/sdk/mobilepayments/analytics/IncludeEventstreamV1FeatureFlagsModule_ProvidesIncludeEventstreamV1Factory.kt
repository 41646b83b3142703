/*
 * Stateless factory object for the IncludeEventstreamV1 set element. get calls the static
 * provider, which reads the flag from the module and turns a null result into a
 * NullPointerException carrying the message.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.analytics

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object IncludeEventstreamV1FeatureFlagsModule_ProvidesIncludeEventstreamV1Factory :
    Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesIncludeEventstreamV1()

  @JvmStatic
  fun create(): IncludeEventstreamV1FeatureFlagsModule_ProvidesIncludeEventstreamV1Factory = this

  @JvmStatic
  fun providesIncludeEventstreamV1(): FeatureFlag =
      Preconditions.checkNotNull(IncludeEventstreamV1FeatureFlagsModule.providesIncludeEventstreamV1(),
          "Cannot return null from a non-@Nullable @Provides method")
}
