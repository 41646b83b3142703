/*
 * Contributes to AppScope a Dagger module binding Device to RealDevice, so that a request for
 * Device gets the app-wide RealDevice.
 */
package com.squareup.utilities.ui

import com.squareup.dagger.AppScope
import com.squareup.util.Device
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealDevice as Device in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealDevice::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealDevice_Device_AppScope_BindingModule_cb09159c {
  /**
   * Only aliases the type; Device yields RealDevice's single AppScope instance.
   */
  @Binds
  public fun bindDevice(real: RealDevice): Device
}
