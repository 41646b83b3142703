/*
 * Lets AppScope code inject AnalyticsCommonProperties and receive EventStreamAnalytics. That class
 * is @SingleIn(AppScope), so this is the same instance the Analytics binding gives, and properties
 * set through it appear in events logged afterwards.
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
  originClass = EventStreamAnalytics::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface EventStreamAnalytics_AnalyticsCommonProperties_AppScope_BindingModule_25588019 {
  @Binds
  public fun bindAnalyticsCommonProperties(real: EventStreamAnalytics): AnalyticsCommonProperties
}
