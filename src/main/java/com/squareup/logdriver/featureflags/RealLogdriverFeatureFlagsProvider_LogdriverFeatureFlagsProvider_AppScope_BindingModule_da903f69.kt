/*
 * Dagger module, contributed to AppScope, that lets callers inject LogdriverFeatureFlagsProvider
 * and receive RealLogdriverFeatureFlagsProvider.
 */
package com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealLogdriverFeatureFlagsProvider::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealLogdriverFeatureFlagsProvider_LogdriverFeatureFlagsProvider_AppScope_BindingModule_da903f69 {
  @Binds
  public fun bindLogdriverFeatureFlagsProvider(
    real: RealLogdriverFeatureFlagsProvider
  ): LogdriverFeatureFlagsProvider
}
