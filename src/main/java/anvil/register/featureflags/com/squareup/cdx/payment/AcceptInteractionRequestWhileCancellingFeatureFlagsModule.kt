/*
 * Adds the AcceptInteractionRequestWhileCancelling flag to the app-scoped Dagger graph;
 * ContributesTo merges this module into AppScope components without listing it on any of them.
 */
package anvil.register.featureflags.com.squareup.cdx.payment

import com.squareup.cdx.payment.AcceptInteractionRequestWhileCancelling
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object AcceptInteractionRequestWhileCancellingFeatureFlagsModule {
  /**
   * IntoSet makes this value one element of the Set<FeatureFlag> multibinding rather than the sole
   * FeatureFlag binding.
   */
  @Provides
  @IntoSet
  public fun providesAcceptInteractionRequestWhileCancelling(): FeatureFlag = AcceptInteractionRequestWhileCancelling
}
