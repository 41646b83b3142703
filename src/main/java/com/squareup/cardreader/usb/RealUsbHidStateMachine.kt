package com.squareup.cardreader.usb

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbEndpoint
import com.squareup.cardreader.usb.utils.UsbConnection
import com.squareup.thread.Main
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class RealUsbHidStateMachine(
  internal val connection: UsbConnection,
  @Main private val mainContext: CoroutineContext
) : UsbHidStateMachine {
  /**
   * Connect a USB device's HID Input and Output reports.
   *
   * The input report used by this state machine is the first interrupt IN style endpoint.
   */
  override fun connect(outReports: Flow<ByteArray>?): Flow<UsbHidEvent> =
    channelFlow {
      val reports = connection.open()
      // If the device fails to open, collectors get a single Disconnected and the flow ends
      // without ever sending Connected.
      if (reports == null) {
        channel.send(UsbConnectionEvent.Disconnected())
        return@channelFlow
      }

      val inburn = findInputReport(reports)
      // A device with no interrupt IN endpoint ends the same way, so Connected always means both
      // checks passed.
      if (inburn == null) {
        channel.send(UsbConnectionEvent.Disconnected())
        return@channelFlow
      }

      // At this point we have a connection and an input report.
      channel.send(UsbConnectionEvent.Connected)

      // Begin a job polling the IN report and emitting events.
      val inputJob = launch { connectInputJob(inburn, this@channelFlow) }

      // Begin another job writing the out reports to the device.
      val outputJob = launch { connectOutputJob(outReports, this@RealUsbHidStateMachine) }

      // awaitClose keeps this flow active until the collector cancels or the channel closes; only
      // then does cleanup run with both jobs.
      awaitClose { connectCleanup(this@channelFlow, inputJob, outputJob, this@RealUsbHidStateMachine) }
    }.flowOn(mainContext)

  /** Find the first USB endpoint with IN direction and interrupt type. */
  private fun findInputReport(reports: List<UsbEndpoint>) = reports.firstOrNull {
    // Bulk and control endpoints are skipped; the first match in list order wins.
    it.direction == UsbConstants.USB_DIR_IN &&
      it.type == UsbConstants.USB_ENDPOINT_XFER_INT
  }

  internal companion object {
    /**
     * 9 is the HID class SET_REPORT request code and 2 is the Output report type.
     */
    const val HID_SET_REPORT: Int = 9
    const val HID_REPORT_TYPE_OUTPUT: Int = 2
    const val HID_REPORT_ID_OFFSET: Int = 0
    const val REPORT_BUFFER_SIZE: Int = 64

    /** Use a half a second timeout. */
    const val REPORT_TIMEOUT_MS: Int = 500

    /** The USB HID interface number. */
    const val INTERFACE_NUMBER: Int = 0
  }
}
