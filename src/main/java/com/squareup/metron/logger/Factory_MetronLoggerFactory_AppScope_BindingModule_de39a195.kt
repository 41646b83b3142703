/*
 * Dagger module contributed to the app scope that makes RealMetronAssistedLogger.Factory the
 * implementation served wherever a MetronLoggerFactory is injected.
 */
package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(originClass = RealMetronAssistedLogger.Factory::class, isMultibinding = false, rank = -2147483648)
@Module
@ContributesTo(scope = AppScope::class)
interface Factory_MetronLoggerFactory_AppScope_BindingModule_de39a195 {
  /**
   * Binds needs no body: Dagger hands out the injected factory itself as the MetronLoggerFactory.
   */
  @Binds
  public abstract fun bindMetronLoggerFactory(real: RealMetronAssistedLogger.Factory):
      MetronLoggerFactory
}
