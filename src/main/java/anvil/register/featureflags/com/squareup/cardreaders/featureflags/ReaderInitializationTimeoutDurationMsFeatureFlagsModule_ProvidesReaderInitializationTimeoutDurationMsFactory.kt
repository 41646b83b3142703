/*
 * Exposes the ReaderInitializationTimeoutDurationMs module method as a Dagger Factory. create
 * returns the factory, and get routes through the static provider that null-checks the module's
 * result.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object
    ReaderInitializationTimeoutDurationMsFeatureFlagsModule_ProvidesReaderInitializationTimeoutDurationMsFactory :
    Factory<FeatureFlag> {
  // Nothing is cached here, so each call re-invokes the module method.
  public override fun `get`(): FeatureFlag = providesReaderInitializationTimeoutDurationMs()

  // Returns this object because the factory needs no constructor arguments or instance state.
  @JvmStatic
  public fun create():
      ReaderInitializationTimeoutDurationMsFeatureFlagsModule_ProvidesReaderInitializationTimeoutDurationMsFactory
      = this

  // A null return from the module method makes checkNotNull throw NullPointerException with this
  // message.
  @JvmStatic
  public fun providesReaderInitializationTimeoutDurationMs(): FeatureFlag =
      Preconditions.checkNotNull(ReaderInitializationTimeoutDurationMsFeatureFlagsModule.providesReaderInitializationTimeoutDurationMs(),
      "Cannot return null from a non-@Nullable @Provides method")
}
