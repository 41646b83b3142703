/*
 * Dagger factory for the ReaderInitializationTimeoutCpmError flag. get delegates to the static
 * provider, which checks the module method's result for null before returning it.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object
    ReaderInitializationTimeoutCpmErrorFeatureFlagsModule_ProvidesReaderInitializationTimeoutCpmErrorFactory :
    Factory<FeatureFlag> {
  // Delegates on each call, so the result is whatever the module method returns at that time.
  public override fun `get`(): FeatureFlag = providesReaderInitializationTimeoutCpmError()

  // The singleton object serves as its own factory instance because it has no state.
  @JvmStatic
  public fun create():
      ReaderInitializationTimeoutCpmErrorFeatureFlagsModule_ProvidesReaderInitializationTimeoutCpmErrorFactory
      = this

  // If the module method returns null, checkNotNull throws NullPointerException carrying this
  // message.
  @JvmStatic
  public fun providesReaderInitializationTimeoutCpmError(): FeatureFlag =
      Preconditions.checkNotNull(ReaderInitializationTimeoutCpmErrorFeatureFlagsModule.providesReaderInitializationTimeoutCpmError(),
      "Cannot return null from a non-@Nullable @Provides method")
}
