/*
 * Contributes a Dagger module to the AppScope component so that any request for
 * PreBootstrapFlagValueProvider is met with the shared-preferences-backed provider.
 */
package com.squareup.featureflags.prebootstrapflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = SharedPrefsBackedPreBootstrapFlagValueProvider::class,
    isMultibinding = false, rank = -2147483648)
public interface SharedPrefsBackedPreBootstrapFlagValueProvider_PreBootstrapFlagValueProvider_AppScope_BindingModule_af1e4f8e {
  /**
   * This abstract binding builds nothing itself. Dagger supplies the provider instance, and the
   * provider's SingleIn annotation is what makes it one per AppScope.
   */
  @Binds
  public fun bindPreBootstrapFlagValueProvider(real: SharedPrefsBackedPreBootstrapFlagValueProvider): PreBootstrapFlagValueProvider
}
