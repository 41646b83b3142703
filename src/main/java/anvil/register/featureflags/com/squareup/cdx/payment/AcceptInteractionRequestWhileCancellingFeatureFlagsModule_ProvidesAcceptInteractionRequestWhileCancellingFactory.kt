/*
 * Wraps the AcceptInteractionRequestWhileCancelling module provider in a Factory<FeatureFlag>
 * singleton so the Dagger graph can request the flag; get() routes to the static provider, which
 * adds a null check before returning.
 */
package anvil.register.featureflags.com.squareup.cdx.payment

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object AcceptInteractionRequestWhileCancellingFeatureFlagsModule_ProvidesAcceptInteractionRequestWhileCancellingFactory :
    Factory<FeatureFlag> {
  /**
   * Builds nothing itself; it delegates, so the instance path and the static path run the same
   * check.
   */
  override fun `get`(): FeatureFlag = providesAcceptInteractionRequestWhileCancelling()

  /**
   * Hands back the singleton, since there is nothing to configure or cache.
   */
  @JvmStatic
  public fun create(): AcceptInteractionRequestWhileCancellingFeatureFlagsModule_ProvidesAcceptInteractionRequestWhileCancellingFactory
      = this

  /**
   * Throws with the quoted message if the module ever yields null.
   */
  @JvmStatic
  public fun providesAcceptInteractionRequestWhileCancelling(): FeatureFlag =
      Preconditions.checkNotNull(AcceptInteractionRequestWhileCancellingFeatureFlagsModule.providesAcceptInteractionRequestWhileCancelling(), "Cannot return null from a non-@Nullable @Provides method")
}
