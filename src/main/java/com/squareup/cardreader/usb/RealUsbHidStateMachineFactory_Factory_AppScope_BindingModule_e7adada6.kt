package com.squareup.cardreader.usb

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealUsbHidStateMachineFactory::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealUsbHidStateMachineFactory_Factory_AppScope_BindingModule_e7adada6 {
  /**
   * Requests for UsbHidStateMachine.Factory resolve to RealUsbHidStateMachineFactory.
   */
  @Binds
  public fun bindFactory(real: RealUsbHidStateMachineFactory): UsbHidStateMachine.Factory
}
