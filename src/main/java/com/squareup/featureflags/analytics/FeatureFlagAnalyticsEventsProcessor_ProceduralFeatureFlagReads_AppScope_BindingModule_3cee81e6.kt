/*
 * Binds the processor as the app-scope implementation of ProceduralFeatureFlagReads, so injecting
 * that interface yields the processor.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.featureflags.ProceduralFeatureFlagReads
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = FeatureFlagAnalyticsEventsProcessor::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface FeatureFlagAnalyticsEventsProcessor_ProceduralFeatureFlagReads_AppScope_BindingModule_3cee81e6 {
  /**
   * No body is needed, because the component supplies the processor whenever the interface is
   * requested.
   */
  @Binds
  public fun bindProceduralFeatureFlagReads(real: FeatureFlagAnalyticsEventsProcessor):
      ProceduralFeatureFlagReads
}
