/*
 * Exposes the SpeAuthUseExistingSession provider as a Dagger Factory. get(), create() and the
 * static provider form one path: the factory is this object, and each get() re-runs the module
 * call plus its null check.
 */
package anvil.register.featureflags.com.squareup.features.buyer.impl.features

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

/**
 * Silences style checks that would flag the long names and a function that only returns a
 * constant.
 */
@Suppress(
    "ArgumentListWrapping", "FunctionName", "FunctionParameterNaming",
    "FunctionOnlyReturningConstant", "LongMethod", "LongParameterList"
)
public object SpeAuthUseExistingSessionFeatureFlagsModule_ProvidesSpeAuthUseExistingSessionFactory :
    Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesSpeAuthUseExistingSession()

  @JvmStatic
  public fun create():
      SpeAuthUseExistingSessionFeatureFlagsModule_ProvidesSpeAuthUseExistingSessionFactory =
      SpeAuthUseExistingSessionFeatureFlagsModule_ProvidesSpeAuthUseExistingSessionFactory

  /**
   * Fails fast with a NullPointerException carrying this message if the module returns null.
   */
  @JvmStatic
  public fun providesSpeAuthUseExistingSession(): FeatureFlag =
      Preconditions.checkNotNull(SpeAuthUseExistingSessionFeatureFlagsModule.providesSpeAuthUseExistingSession(),
          "Cannot return null from a non-@Nullable @Provides method")
}
