/*
 * Adds to the app-scope graph a module that resolves FirmwareUpdateWorkflowFactory to
 * RealFirmwareUpdateWorkflowFactory, as a single binding at the lowest rank.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealFirmwareUpdateWorkflowFactory as the app-scoped FirmwareUpdateWorkflowFactory, so injecting
 * the interface yields this single instance.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealFirmwareUpdateWorkflowFactory::class,
  rank = Int.MIN_VALUE,
)
public interface RealFirmwareUpdateWorkflowFactory_FirmwareUpdateWorkflowFactory_AppScope_BindingModule_129ca79e {
  @Binds
  public fun bindFirmwareUpdateWorkflowFactory(
    real: RealFirmwareUpdateWorkflowFactory,
  ): FirmwareUpdateWorkflowFactory
}
