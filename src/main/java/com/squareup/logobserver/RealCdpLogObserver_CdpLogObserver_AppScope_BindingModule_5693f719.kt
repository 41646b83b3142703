/*
 * Dagger module, contributed to AppScope, that binds RealCdpLogObserver to CdpLogObserver.
 */
package com.squareup.logobserver

import com.squareup.cdp.CdpLogObserver
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealCdpLogObserver::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealCdpLogObserver_CdpLogObserver_AppScope_BindingModule_5693f719 {
  @Binds
  public fun bindCdpLogObserver(real: RealCdpLogObserver): CdpLogObserver
}
