/*
 * Dagger module contributed to AppScope that binds the RealLogEmitter singleton as LogEmitter, the
 * type RealMetronAssistedLogger writes through.
 */
package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealLogEmitter::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealLogEmitter_LogEmitter_AppScope_BindingModule_ca1b472c {
  /**
   * Binding the scoped singleton means emitters and forwarders share the same flows.
   */
  @Binds
  public fun bindLogEmitter(real: RealLogEmitter): LogEmitter
}
