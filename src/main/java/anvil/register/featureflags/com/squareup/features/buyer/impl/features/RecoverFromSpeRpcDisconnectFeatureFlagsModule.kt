/*
 * Contributes the RecoverFromSpeRpcDisconnect flag to the AppScope graph. The object is merged
 * into that component, and its provider becomes one element of the injected Set<FeatureFlag>.
 */
package anvil.register.featureflags.com.squareup.features.buyer.impl.features

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.features.buyer.impl.features.RecoverFromSpeRpcDisconnect
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Module that vends [RecoverFromSpeRpcDisconnect] FeatureFlag. */
@ContributesTo(AppScope::class)
@Module
@Suppress(
    "ArgumentListWrapping", "FunctionName", "FunctionParameterNaming",
    "FunctionOnlyReturningConstant", "LongMethod", "LongParameterList"
)
public object RecoverFromSpeRpcDisconnectFeatureFlagsModule {
  @Provides @IntoSet public fun providesRecoverFromSpeRpcDisconnect(): FeatureFlag = RecoverFromSpeRpcDisconnect
}
