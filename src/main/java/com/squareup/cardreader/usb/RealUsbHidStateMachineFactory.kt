/*
 * Builds a USB HID state machine for one device by pairing a RealUsbConnection (built from the
 * shared UsbManager and the IO context) with the main context the state machine's flow runs on.
 * The factory keeps no per-device state, so one instance can serve any number of devices.
 */
package com.squareup.cardreader.usb

import android.hardware.usb.UsbDevice
import com.squareup.cardreader.usb.utils.RealUsbConnection
import com.squareup.cardreader.usb.utils.UsbConnection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.IO
import com.squareup.thread.Main
import com.squareup.usb.UsbManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the app-scoped UsbHidStateMachine.Factory, and SingleIn keeps one
 * instance for that scope.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealUsbHidStateMachineFactory @Inject constructor(
  private val usbManager: UsbManager,
  @IO private val ioContext: CoroutineContext,
  @Main private val mainContext: CoroutineContext
) : UsbHidStateMachine.Factory {

  /**
   * Each call returns a new state machine with its own connection.
   */
  override fun build(device: UsbDevice): UsbHidStateMachine =
    RealUsbHidStateMachine(
      RealUsbConnection(device, usbManager, ioContext),
      mainContext
    )
}
