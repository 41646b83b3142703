/*
 * Lets Dagger obtain the SharedConnectionPoolFlagEnabled flag through the Factory interface. The
 * factory is a stateless object. get() forwards to a static provider, which calls the module and
 * checks the result against null before returning it.
 */
package anvil.register.featureflags.com.squareup.http.connections

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

@Suppress(
    "ArgumentListWrapping", "FunctionName", "FunctionParameterNaming",
    "FunctionOnlyReturningConstant", "LongMethod", "LongParameterList"
)
public object SharedConnectionPoolFlagEnabledFeatureFlagsModule_ProvidesSharedConnectionPoolFlagEnabledFactory :
    Factory<FeatureFlag> {
  /**
   * Adds no caching; each call goes back through the module provider.
   */
  public override fun `get`(): FeatureFlag = providesSharedConnectionPoolFlagEnabled()

  @JvmStatic
  public fun create():
      SharedConnectionPoolFlagEnabledFeatureFlagsModule_ProvidesSharedConnectionPoolFlagEnabledFactory =
      SharedConnectionPoolFlagEnabledFeatureFlagsModule_ProvidesSharedConnectionPoolFlagEnabledFactory

  /**
   * Static on the JVM so Java code can call it directly; a null result raises
   * NullPointerException.
   */
  @JvmStatic
  public fun providesSharedConnectionPoolFlagEnabled(): FeatureFlag =
      Preconditions.checkNotNull(SharedConnectionPoolFlagEnabledFeatureFlagsModule.providesSharedConnectionPoolFlagEnabled(),
          "Cannot return null from a non-@Nullable @Provides method")
}
