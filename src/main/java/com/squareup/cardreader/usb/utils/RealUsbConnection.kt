/*
 * Wraps one Android USB device connection: open claims interface 0 and keeps that connection and
 * interface, which the transfers and close then use. Each transfer runs its blocking host call on
 * ioContext and gives -1 while nothing is open, so open must succeed first; close releases and
 * clears both.
 */
package com.squareup.cardreader.usb.utils

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import com.squareup.usb.UsbManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The [UsbConnection] of [device] through Android's USB host service: it claims the device's
 * first interface, and every transfer runs on [ioContext], since the host calls block.
 */
class RealUsbConnection(
  private val device: UsbDevice,
  private val usbManager: UsbManager,
  private val ioContext: CoroutineContext
) : UsbConnection {
  private var connection: UsbDeviceConnection? = null
  private var usbInterface: UsbInterface? = null

  override suspend fun open(): List<UsbEndpoint>? = withContext(ioContext) {
    // A device with no interfaces has no interface 0, so null comes back before the device is
    // opened.
    if (device.interfaceCount == 0) return@withContext null
    val deviceConnection = usbManager.openDevice(device) ?: return@withContext null
    val hidInterface = device.getInterface(0)
    // On a failed claim the just-opened connection is closed here, since the fields stay null and
    // close would never reach it.
    if (!deviceConnection.claimInterface(hidInterface, true)) {
      deviceConnection.close()
      return@withContext null
    }
    connection = deviceConnection
    usbInterface = hidInterface
    (0 until hidInterface.endpointCount).map { hidInterface.getEndpoint(it) }
  }

  override suspend fun readReport(endpoint: UsbEndpoint, buffer: ByteArray, timeoutMs: Int): Int =
    withContext(ioContext) {
      connection?.bulkTransfer(endpoint, buffer, buffer.size, timeoutMs) ?: -1
    }

  override suspend fun controlTransfer(
    requestType: Int,
    request: Int,
    value: Int,
    index: Int,
    buffer: ByteArray,
    timeoutMs: Int
  ): Int = withContext(ioContext) {
    connection?.controlTransfer(requestType, request, value, index, buffer, buffer.size, timeoutMs)
      ?: -1
  }

  override fun close() {
    // Before open, or after an earlier close, this returns without touching anything.
    val deviceConnection = connection ?: return
    usbInterface?.let { deviceConnection.releaseInterface(it) }
    deviceConnection.close()
    connection = null
    usbInterface = null
  }
}
