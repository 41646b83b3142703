/*
 * Dagger module, contributed to AppScope, that binds WarningRemoteLogger as the RemoteLogger.
 */
package com.squareup.logging

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = WarningRemoteLogger::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface WarningRemoteLogger_RemoteLogger_AppScope_BindingModule_661565d1 {
  /**
   * Shares the single scoped instance with the WarningForwarder binding, so warnings that are
   * logged and warnings that are forwarded meet in one flow.
   */
  @Binds
  public fun bindRemoteLogger(real: WarningRemoteLogger): RemoteLogger
}
