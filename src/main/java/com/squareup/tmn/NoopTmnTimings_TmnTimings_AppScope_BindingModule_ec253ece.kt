/*
 * Dagger module contributed to the AppScope component. Its one @Binds method makes TmnTimings an
 * alias of NoopTmnTimings, so NoopTmnTimings must be injectable itself.
 */
package com.squareup.tmn

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * isMultibinding false makes this the single TmnTimings binding.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopTmnTimings::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface NoopTmnTimings_TmnTimings_AppScope_BindingModule_ec253ece {
  /**
   * Requests for TmnTimings resolve to NoopTmnTimings.
   */
  @Binds
  public fun bindTmnTimings(real: NoopTmnTimings): TmnTimings
}
