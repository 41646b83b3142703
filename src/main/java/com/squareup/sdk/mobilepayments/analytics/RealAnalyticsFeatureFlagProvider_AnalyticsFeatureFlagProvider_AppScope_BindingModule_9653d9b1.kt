/*
 * Registers RealAnalyticsFeatureFlagProvider with the app-scoped Dagger graph through Anvil, so
 * every injection of AnalyticsFeatureFlagProvider in that scope receives the real class.
 */
package com.squareup.sdk.mobilepayments.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Installs an implementation of [AnalyticsFeatureFlagProvider] on the [RealAnalyticsFeatureFlagProvider]
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealAnalyticsFeatureFlagProvider::class,
    rank = -2147483648,
)
public interface RealAnalyticsFeatureFlagProvider_AnalyticsFeatureFlagProvider_AppScope_BindingModule_9653d9b1 {
  /**
   * A Binds method has no body to run; Dagger obtains the parameter from the real class's own
   * binding and hands it out typed as the interface.
   */
  @Binds
  public fun bindAnalyticsFeatureFlagProvider(real: RealAnalyticsFeatureFlagProvider):
      AnalyticsFeatureFlagProvider
}
