package com.squareup.cardreader.usb

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.flow.Flow

/** Talks to a reader attached over USB as a HID device: its input and output reports. */
interface UsbHidStateMachine {
  /**
   * Opens the device while the returned flow is collected: it emits
   * [UsbConnectionEvent.Connected], then each input report, and ends with
   * [UsbConnectionEvent.Disconnected]. Each of [outReports] is sent to the device as an output
   * report.
   */
  fun connect(outReports: Flow<ByteArray>?): Flow<UsbHidEvent>

  fun interface Factory {
    fun build(device: UsbDevice): UsbHidStateMachine
  }
}

/** What a USB HID connection reports. */
sealed interface UsbHidEvent

/** An input report the device sent. */
class UsbInputReport(val report: ByteArray) : UsbHidEvent {
  override fun equals(other: Any?): Boolean = other is UsbInputReport && report.contentEquals(other.report)

  override fun hashCode(): Int = report.contentHashCode()
}

sealed interface UsbConnectionEvent : UsbHidEvent {
  object Connected : UsbConnectionEvent

  /** The device is gone, or could not be opened; [cause] says why when known. */
  class Disconnected(val cause: Throwable? = null) : UsbConnectionEvent
}
