/*
 * Binds UnifiedEventingLogObserver to RealUnifiedEventingLogObserver in the app scope, so each
 * request for the interface gets the single app-scoped RealUnifiedEventingLogObserver.
 */
package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.unifiedeventing.UnifiedEventingLogObserver
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealUnifiedEventingLogObserver::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealUnifiedEventingLogObserver_UnifiedEventingLogObserver_AppScope_BindingModule_00e8f0a4 {
  /**
   * Bodyless: Dagger returns the injected argument as the interface.
   */
  @Binds
  public fun bindUnifiedEventingLogObserver(
    real: RealUnifiedEventingLogObserver
  ): UnifiedEventingLogObserver
}
