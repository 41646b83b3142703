/*
 * App-scope Dagger module that serves MetronCdpMetricForwarder wherever a CdpTraitUpdater is
 * injected.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpTraitUpdater
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(originClass = MetronCdpMetricForwarder::class, isMultibinding = false, rank = -2147483648)
@Module
@ContributesTo(scope = AppScope::class)
interface MetronCdpMetricForwarder_CdpTraitUpdater_AppScope_BindingModule_175a63d3 {
  /**
   * Binds hands out the injected forwarder itself, so the CdpTraitUpdater is that same instance.
   */
  @Binds
  public abstract fun bindCdpTraitUpdater(real: MetronCdpMetricForwarder): CdpTraitUpdater
}
