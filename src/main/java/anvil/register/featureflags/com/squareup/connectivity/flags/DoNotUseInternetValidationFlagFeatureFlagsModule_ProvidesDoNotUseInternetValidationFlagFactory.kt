/*
 * Exposes the DoNotUseInternetValidationFlag module provider as a stateless Factory<FeatureFlag>;
 * both get() and the static method end in one call to that provider, guarded against null.
 */
package anvil.register.featureflags.com.squareup.connectivity.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object DoNotUseInternetValidationFlagFeatureFlagsModule_ProvidesDoNotUseInternetValidationFlagFactory :
    Factory<FeatureFlag> {
  /**
   * Returns whatever the static provider returns, including its null check.
   */
  override fun `get`(): FeatureFlag = providesDoNotUseInternetValidationFlag()

  /**
   * The object is its own factory instance, so every call yields the same reference.
   */
  @JvmStatic
  public fun create(): DoNotUseInternetValidationFlagFeatureFlagsModule_ProvidesDoNotUseInternetValidationFlagFactory
      = this

  /**
   * The module method is not marked Nullable, so a null from it fails here with the given message.
   */
  @JvmStatic
  public fun providesDoNotUseInternetValidationFlag(): FeatureFlag =
      Preconditions.checkNotNull(DoNotUseInternetValidationFlagFeatureFlagsModule.providesDoNotUseInternetValidationFlag(), "Cannot return null from a non-@Nullable @Provides method")
}
