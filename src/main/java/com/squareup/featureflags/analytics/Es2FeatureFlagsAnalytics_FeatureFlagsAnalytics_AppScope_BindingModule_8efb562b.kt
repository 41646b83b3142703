/*
 * Makes Es2FeatureFlagsAnalytics the app-scope FeatureFlagsAnalytics through one @Binds alias, so
 * anything that injects the interface logs to the event stream.
 */
package com.squareup.featureflags.analytics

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
@InternalBindingMarker(originClass = Es2FeatureFlagsAnalytics::class,
    isMultibinding = false, rank = -2147483648)
public interface Es2FeatureFlagsAnalytics_FeatureFlagsAnalytics_AppScope_BindingModule_8efb562b {
  @Binds
  public fun bindFeatureFlagsAnalytics(real: Es2FeatureFlagsAnalytics): FeatureFlagsAnalytics
}
