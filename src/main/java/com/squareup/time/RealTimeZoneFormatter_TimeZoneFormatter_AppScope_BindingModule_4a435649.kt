/*
 * Dagger module contributed to AppScope that binds RealTimeZoneFormatter as the TimeZoneFormatter;
 * the marker records it as a non-multibinding with rank Int.MIN_VALUE.
 */
package com.squareup.time

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealTimeZoneFormatter::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
public interface RealTimeZoneFormatter_TimeZoneFormatter_AppScope_BindingModule_4a435649 {
  @Binds
  public fun bindTimeZoneFormatter(real: RealTimeZoneFormatter): TimeZoneFormatter
}
