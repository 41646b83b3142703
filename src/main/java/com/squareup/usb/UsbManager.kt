package com.squareup.usb

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** The device's USB host service, as the readers use it. */
interface UsbManager {
  /** The USB devices attached now, by device name. */
  val deviceList: Map<String, UsbDevice>

  fun hasPermission(device: UsbDevice): Boolean

  /** Opens [device] for communication; null when it can't be opened. */
  fun openDevice(device: UsbDevice): UsbDeviceConnection?
}

/** The Android USB host service; a device without USB host support has no devices. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealUsbManager @Inject constructor(
  application: Application
) : UsbManager {
  private val usbManager =
    application.getSystemService(Context.USB_SERVICE) as android.hardware.usb.UsbManager?

  override val deviceList: Map<String, UsbDevice>
    get() = usbManager?.deviceList.orEmpty()

  override fun hasPermission(device: UsbDevice): Boolean =
    usbManager?.hasPermission(device) ?: false

  override fun openDevice(device: UsbDevice): UsbDeviceConnection? =
    usbManager?.openDevice(device)
}
