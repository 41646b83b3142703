/*
 * Dagger module contributed to `AppScope` that binds `CardreaderAnalyticsLogger` to
 * `RealCardreaderAnalyticsLogger`. Injecting the interface therefore yields the class built
 * through its `@Inject` constructor, and the marker records this single, non-multibinding origin.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealCardreaderAnalyticsLogger::class,
    isMultibinding = false,
    rank = -2147483648
)
interface RealCardreaderAnalyticsLogger_CardreaderAnalyticsLogger_AppScope_BindingModule_7abd6d16 {
  @Binds
  fun bindCardreaderAnalyticsLogger(real: RealCardreaderAnalyticsLogger): CardreaderAnalyticsLogger
}
