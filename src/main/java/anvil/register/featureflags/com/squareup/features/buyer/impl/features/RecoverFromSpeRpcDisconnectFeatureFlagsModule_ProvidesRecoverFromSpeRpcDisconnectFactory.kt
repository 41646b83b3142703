/*
 * Wraps the module's provider in a Dagger Factory. get() calls the static provider, which calls
 * the module and rejects a null result, so callers receive either the flag or an exception.
 */
package anvil.register.featureflags.com.squareup.features.buyer.impl.features

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

@Suppress(
    "ArgumentListWrapping", "FunctionName", "FunctionParameterNaming",
    "FunctionOnlyReturningConstant", "LongMethod", "LongParameterList"
)
public object RecoverFromSpeRpcDisconnectFeatureFlagsModule_ProvidesRecoverFromSpeRpcDisconnectFactory :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesRecoverFromSpeRpcDisconnect()

  @JvmStatic
  public fun create():
      RecoverFromSpeRpcDisconnectFeatureFlagsModule_ProvidesRecoverFromSpeRpcDisconnectFactory =
      RecoverFromSpeRpcDisconnectFeatureFlagsModule_ProvidesRecoverFromSpeRpcDisconnectFactory

  @JvmStatic
  public fun providesRecoverFromSpeRpcDisconnect(): FeatureFlag =
      Preconditions.checkNotNull(RecoverFromSpeRpcDisconnectFeatureFlagsModule.providesRecoverFromSpeRpcDisconnect(),
          "Cannot return null from a non-@Nullable @Provides method")
}
