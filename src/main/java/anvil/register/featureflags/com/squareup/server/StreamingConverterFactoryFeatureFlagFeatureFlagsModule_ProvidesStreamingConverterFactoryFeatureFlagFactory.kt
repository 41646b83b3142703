/*
 * Exposes the StreamingConverterFactoryFeatureFlag provider through Dagger's Factory interface by
 * delegating to the module's provider method.
 */
package anvil.register.featureflags.com.squareup.server

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object StreamingConverterFactoryFeatureFlagFeatureFlagsModule_ProvidesStreamingConverterFactoryFeatureFlagFactory
    : Factory<FeatureFlag> {
  // No caching happens here, so each call goes back through the null-checked provider below.
  public override fun `get`(): FeatureFlag = providesStreamingConverterFactoryFeatureFlag()

  // Returns this same object, because the factory has no dependencies or state to capture.
  @JvmStatic
  public fun create():
      StreamingConverterFactoryFeatureFlagFeatureFlagsModule_ProvidesStreamingConverterFactoryFeatureFlagFactory
      = this

  // checkNotNull throws a NullPointerException with this message if the module ever returns null.
  @JvmStatic
  public fun providesStreamingConverterFactoryFeatureFlag(): FeatureFlag =
      Preconditions.checkNotNull(StreamingConverterFactoryFeatureFlagFeatureFlagsModule.providesStreamingConverterFactoryFeatureFlag(),
      "Cannot return null from a non-@Nullable @Provides method")
}
