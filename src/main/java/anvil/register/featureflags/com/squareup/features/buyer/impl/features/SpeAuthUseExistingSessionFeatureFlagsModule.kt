/*
 * Registers the SpeAuthUseExistingSession flag with the app-scoped graph. The module joins the
 * AppScope component, and its single provider feeds the flag into the Set<FeatureFlag> that
 * consumers inject.
 */
package anvil.register.featureflags.com.squareup.features.buyer.impl.features

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.features.buyer.impl.features.SpeAuthUseExistingSession
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Module that vends [SpeAuthUseExistingSession] FeatureFlag. */
@ContributesTo(AppScope::class)
@Module
@Suppress(
    "ArgumentListWrapping", "FunctionName", "FunctionParameterNaming",
    "FunctionOnlyReturningConstant", "LongMethod", "LongParameterList"
)
public object SpeAuthUseExistingSessionFeatureFlagsModule {
  /**
   * Returns the flag object unchanged; the method holds no state and takes no inputs.
   */
  @Provides @IntoSet public fun providesSpeAuthUseExistingSession(): FeatureFlag = SpeAuthUseExistingSession
}
