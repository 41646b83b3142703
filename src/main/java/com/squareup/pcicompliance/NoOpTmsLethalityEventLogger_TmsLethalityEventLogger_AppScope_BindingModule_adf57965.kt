/*
 * Makes Dagger hand out NoOpTmsLethalityEventLogger app-wide for TmsLethalityEventLogger, so every
 * lethality event logged through that type is dropped.
 */
package com.squareup.pcicompliance

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated class from Anvil
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoOpTmsLethalityEventLogger::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoOpTmsLethalityEventLogger_TmsLethalityEventLogger_AppScope_BindingModule_adf57965 {
  @Binds
  public fun bindTmsLethalityEventLogger(real: NoOpTmsLethalityEventLogger): TmsLethalityEventLogger
}
