/*
 * Makes Dagger hand out the AggregatedAnalyticsEnvironment instance wherever an
 * AnalyticsEnvironment is injected, in each AppScope component that Anvil merges this module into.
 */
package com.squareup.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = AggregatedAnalyticsEnvironment::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b {
  /**
   * Abstract with no body: Dagger reuses the argument's own binding rather than making a new
   * object here.
   */
  @Binds
  public fun bindAnalyticsEnvironment(real: AggregatedAnalyticsEnvironment): AnalyticsEnvironment
}
