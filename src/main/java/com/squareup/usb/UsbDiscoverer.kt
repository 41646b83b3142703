package com.squareup.usb

import android.hardware.usb.UsbDevice
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Follows the USB devices attached to the device while started: those attached when it starts,
 * then each one attached ([UsbAttachedActivity]) or detached ([UsbDetachedReceiver]).
 */
interface UsbDiscoverer {
  fun start()

  fun stop()

  /** The devices attached now, by device name, each time that changes. */
  fun attachedDevices(): Observable<Map<String, UsbDevice>>

  fun onDeviceAttached(device: UsbDevice)

  fun onDeviceDetached(device: UsbDevice)
}

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealUsbDiscoverer @Inject constructor(
  private val usbManager: UsbManager
) : UsbDiscoverer {
  private val devices = BehaviorRelay.createDefault<Map<String, UsbDevice>>(emptyMap())

  @Volatile private var started = false

  override fun start() {
    started = true
    devices.accept(usbManager.deviceList)
  }

  override fun stop() {
    started = false
    devices.accept(emptyMap())
  }

  override fun attachedDevices(): Observable<Map<String, UsbDevice>> = devices.hide()

  override fun onDeviceAttached(device: UsbDevice) {
    if (started) devices.accept(devices.value.orEmpty() + (device.deviceName to device))
  }

  override fun onDeviceDetached(device: UsbDevice) {
    if (started) devices.accept(devices.value.orEmpty() - device.deviceName)
  }
}
