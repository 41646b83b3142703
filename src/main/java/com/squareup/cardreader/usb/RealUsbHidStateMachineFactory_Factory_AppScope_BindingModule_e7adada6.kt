package com.squareup.cardreader.usb

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
  originClass = RealUsbHidStateMachineFactory::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(scope = AppScope::class)
interface RealUsbHidStateMachineFactory_Factory_AppScope_BindingModule_e7adada6 {
  @Binds
  fun bindFactory(real: RealUsbHidStateMachineFactory): UsbHidStateMachine.Factory
}
