/*
 * Factory for the IncludeDatadog set element. get goes through the static provider, which asks the
 * module object for the flag and throws with the given message if it is null.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.analytics

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object IncludeDatadogFeatureFlagsModule_ProvidesIncludeDatadogFactory :
    Factory<FeatureFlag> {
  override fun get(): FeatureFlag = providesIncludeDatadog()

  @JvmStatic
  fun create(): IncludeDatadogFeatureFlagsModule_ProvidesIncludeDatadogFactory = this

  @JvmStatic
  fun providesIncludeDatadog(): FeatureFlag =
      Preconditions.checkNotNull(IncludeDatadogFeatureFlagsModule.providesIncludeDatadog(),
          "Cannot return null from a non-@Nullable @Provides method")
}
