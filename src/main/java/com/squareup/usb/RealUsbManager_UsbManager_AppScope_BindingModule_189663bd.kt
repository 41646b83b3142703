package com.squareup.usb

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
  originClass = RealUsbManager::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealUsbManager_UsbManager_AppScope_BindingModule_189663bd {
  /**
   * Requests for UsbManager resolve to RealUsbManager.
   */
  @Binds
  public fun bindUsbManager(real: RealUsbManager): UsbManager
}
