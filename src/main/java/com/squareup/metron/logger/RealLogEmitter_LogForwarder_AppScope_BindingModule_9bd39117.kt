/*
 * Dagger module contributed to AppScope that binds the same RealLogEmitter singleton as
 * LogForwarder, the type MetronCrashReportForwarder_Factory injects.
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
public interface RealLogEmitter_LogForwarder_AppScope_BindingModule_9bd39117 {
  @Binds
  public fun bindLogForwarder(real: RealLogEmitter): LogForwarder
}
