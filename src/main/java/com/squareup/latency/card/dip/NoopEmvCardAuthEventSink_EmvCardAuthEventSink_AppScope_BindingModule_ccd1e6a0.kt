/*
 * Dagger module contributed to AppScope that binds EmvCardAuthEventSink to the no-op sink, marked
 * with the lowest possible rank.
 */
package com.squareup.latency.card.dip

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = NoopEmvCardAuthEventSink::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
interface NoopEmvCardAuthEventSink_EmvCardAuthEventSink_AppScope_BindingModule_ccd1e6a0 {

  /**
   * Whenever EmvCardAuthEventSink is injected, the single NoopEmvCardAuthEventSink instance is
   * supplied.
   */
  @Binds
  fun bindEmvCardAuthEventSink(real: NoopEmvCardAuthEventSink): EmvCardAuthEventSink
}
