package com.squareup.utilities.ui

import com.squareup.dagger.AppScope
import com.squareup.util.Device
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealDevice] the [Device] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealDevice::class,
  rank = -2147483648,
)
public interface RealDevice_Device_AppScope_BindingModule_cb09159c {
  @Binds
  fun bindDevice(real: RealDevice): Device
}
