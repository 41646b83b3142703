package com.squareup.cardreader.usb

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbEndpoint
import com.squareup.cardreader.usb.RealUsbHidStateMachine.Companion.HID_REPORT_ID_OFFSET
import com.squareup.cardreader.usb.RealUsbHidStateMachine.Companion.HID_REPORT_TYPE_OUTPUT
import com.squareup.cardreader.usb.RealUsbHidStateMachine.Companion.HID_SET_REPORT
import com.squareup.cardreader.usb.RealUsbHidStateMachine.Companion.INTERFACE_NUMBER
import com.squareup.cardreader.usb.RealUsbHidStateMachine.Companion.REPORT_BUFFER_SIZE
import com.squareup.cardreader.usb.RealUsbHidStateMachine.Companion.REPORT_TIMEOUT_MS
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive

/**
 * Polls the input report [inburn] until the connection's flow is cancelled, sending each report
 * the device gives as a [UsbInputReport]. A read that times out gives nothing and polling goes on.
 */
internal suspend fun RealUsbHidStateMachine.connectInputJob(
  inburn: UsbEndpoint,
  events: ProducerScope<UsbHidEvent>
) {
  while (events.isActive) {
    val buffer = ByteArray(REPORT_BUFFER_SIZE)
    val read = connection.readReport(inburn, buffer, REPORT_TIMEOUT_MS)
    if (read > 0) {
      events.send(UsbInputReport(buffer.copyOf(read)))
    }
  }
}

/**
 * Writes each of [outReports] to the device of [machine] as a HID output report (a class
 * SET_REPORT request to the interface).
 */
internal suspend fun connectOutputJob(outReports: Flow<ByteArray>?, machine: RealUsbHidStateMachine) {
  outReports?.collect { report ->
    machine.connection.controlTransfer(
      requestType = UsbConstants.USB_DIR_OUT or UsbConstants.USB_TYPE_CLASS or USB_RECIPIENT_INTERFACE,
      request = HID_SET_REPORT,
      value = (HID_REPORT_TYPE_OUTPUT shl 8) or HID_REPORT_ID_OFFSET,
      index = INTERFACE_NUMBER,
      buffer = report,
      timeoutMs = REPORT_TIMEOUT_MS
    )
  }
}

/** Stops both jobs of a closed connection flow and closes the device of [machine]. */
internal fun connectCleanup(
  @Suppress("UNUSED_PARAMETER") events: ProducerScope<UsbHidEvent>,
  inputJob: Job,
  outputJob: Job,
  machine: RealUsbHidStateMachine
) {
  inputJob.cancel()
  outputJob.cancel()
  machine.connection.close()
}

/** The recipient bits of a request to an interface (USB 2.0, bmRequestType bits 0..4). */
private const val USB_RECIPIENT_INTERFACE = 0x01
