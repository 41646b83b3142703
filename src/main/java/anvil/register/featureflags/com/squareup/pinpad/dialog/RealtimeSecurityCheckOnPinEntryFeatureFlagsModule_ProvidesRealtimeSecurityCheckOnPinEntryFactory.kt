/*
 * Dagger factory for the pin entry flag provider: get() goes through the static provides method,
 * which calls the module's @Provides function and rejects a null result, while create() returns
 * this object.
 */
package anvil.register.featureflags.com.squareup.pinpad.dialog

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealtimeSecurityCheckOnPinEntryFeatureFlagsModule_ProvidesRealtimeSecurityCheckOnPinEntryFactory : Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesRealtimeSecurityCheckOnPinEntry()
  /**
   * Holding no state, the object itself serves as every factory instance.
   */
  @JvmStatic
  public fun create():
      RealtimeSecurityCheckOnPinEntryFeatureFlagsModule_ProvidesRealtimeSecurityCheckOnPinEntryFactory
      = this
  /**
   * Static so that Dagger code can call it without a factory instance; a null from the module
   * throws NullPointerException with the given message.
   */
  @JvmStatic
  public fun providesRealtimeSecurityCheckOnPinEntry(): FeatureFlag =
      Preconditions.checkNotNull(RealtimeSecurityCheckOnPinEntryFeatureFlagsModule.providesRealtimeSecurityCheckOnPinEntry(),
      "Cannot return null from a non-@Nullable @Provides method")
}
