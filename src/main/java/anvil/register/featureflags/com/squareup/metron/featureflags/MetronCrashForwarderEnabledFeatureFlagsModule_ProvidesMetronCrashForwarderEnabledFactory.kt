/*
 * Dagger factory for the crash forwarder flag provider: get() goes through the static provides
 * method, which calls the module's @Provides function and rejects a null result, while create()
 * returns this object.
 */
package anvil.register.featureflags.com.squareup.metron.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object MetronCrashForwarderEnabledFeatureFlagsModule_ProvidesMetronCrashForwarderEnabledFactory : Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesMetronCrashForwarderEnabled()
  /**
   * Holding no state, the object itself serves as every factory instance.
   */
  @JvmStatic
  public fun create(): MetronCrashForwarderEnabledFeatureFlagsModule_ProvidesMetronCrashForwarderEnabledFactory
      = this
  /**
   * A null from the module makes checkNotNull throw NullPointerException with the given message.
   */
  @JvmStatic
  public fun providesMetronCrashForwarderEnabled(): FeatureFlag =
      Preconditions.checkNotNull(MetronCrashForwarderEnabledFeatureFlagsModule.providesMetronCrashForwarderEnabled(),
      "Cannot return null from a non-@Nullable @Provides method")
}
