package com.squareup.cardreader.usb.utils

import android.hardware.usb.UsbEndpoint

/** An open connection to one USB device's HID interface. */
interface UsbConnection {
  /** Opens the device and claims its interface; the interface's endpoints, or null on failure. */
  suspend fun open(): List<UsbEndpoint>?

  /** Reads one report from [endpoint] into [buffer]; the bytes read, or a negative number. */
  suspend fun readReport(endpoint: UsbEndpoint, buffer: ByteArray, timeoutMs: Int): Int

  /** Sends a control transfer to the device; the bytes sent, or a negative number. */
  suspend fun controlTransfer(
    requestType: Int,
    request: Int,
    value: Int,
    index: Int,
    buffer: ByteArray,
    timeoutMs: Int
  ): Int

  /** Releases the interface and closes the device. */
  fun close()
}
