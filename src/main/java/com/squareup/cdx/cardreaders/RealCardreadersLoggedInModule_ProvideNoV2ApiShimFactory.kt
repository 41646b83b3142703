/*
 * Dagger factory, with no dependencies, for the no-op V2ApiShim. Both get and the static method
 * call the module and reject a null result.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.V2ApiShim
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress("unchecked")
public object RealCardreadersLoggedInModule_ProvideNoV2ApiShimFactory : Factory<V2ApiShim> {
  public override fun `get`(): V2ApiShim = provideNoV2ApiShim()

  /**
   * The factory holds no state, so create returns the singleton itself.
   */
  @JvmStatic
  public fun create(): RealCardreadersLoggedInModule_ProvideNoV2ApiShimFactory = this

  @JvmStatic
  public fun provideNoV2ApiShim(): V2ApiShim = Preconditions.checkNotNull(RealCardreadersLoggedInModule.provideNoV2ApiShim(), "Cannot return null from a non-@Nullable @Provides method")
}
