/*
 * Contributes a Dagger module to the app scope so that RealMetronFeatureFlagProvider is supplied
 * wherever MetronFeatureFlagProvider is injected.
 */
package com.squareup.metron.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(originClass = RealMetronFeatureFlagProvider::class,
    isMultibinding = false, rank = Int.MIN_VALUE
)
public interface RealMetronFeatureFlagProvider_MetronFeatureFlagProvider_AppScope_BindingModule_bcb2a970
    {
  // An abstract @Binds method needs no body; Dagger maps the interface straight to the
  // implementation it receives.
  @Binds
  public fun bindMetronFeatureFlagProvider(real: RealMetronFeatureFlagProvider):
      MetronFeatureFlagProvider
}
