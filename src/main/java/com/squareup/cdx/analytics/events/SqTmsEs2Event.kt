/*
 * Builds ES2 reader-catalog events for a TMS lethality mismatch between a reader and the device.
 * The constructor is private, so every event goes through one of the four factories. Each passes a
 * fixed name and event type to create, which copies the reader's serial, type, firmware and both
 * lethality values. The mismatch itself is typed Reader, the dialog being shown View, and its
 * dismissal and support click Action.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.reader.CardreaderAnalytics.TmsLethalityAnalytics
import com.squareup.eventstream.v2.AppEvent

/**
 * Events about a reader whose TMS lethality does not match the device's, and the dialog shown
 * for it.
 */
class SqTmsEs2Event private constructor(
  val hw_event_name: String,
  val hw_event_type: String,
  val hw_serial_number: String,
  val hw_reader_type_key: String,
  val hw_firmware_version: String,
  val reader_lethality: String?,
  val device_lethality: String?
) : AppEvent(PeripheralEventValue.READER_CATALOG.value) {

  companion object {
    /**
     * Either lethality may be null and is passed on as null, not replaced by a placeholder.
     */
    private fun create(name: String, type: PeripheralEventValue, analytics: TmsLethalityAnalytics) =
      SqTmsEs2Event(
        hw_event_name = name,
        hw_event_type = type.value,
        hw_serial_number = analytics.serialNumber,
        hw_reader_type_key = analytics.readerType,
        hw_firmware_version = analytics.firmwareVersion,
        reader_lethality = analytics.readerLethality,
        device_lethality = analytics.deviceLethality
      )

    fun forLethalityMismatchOnNewDevice(analytics: TmsLethalityAnalytics) =
      create("TMS Lethality Mismatch On New Device", PeripheralEventValue.READER, analytics)

    fun forLethalityMismatchDialogShown(analytics: TmsLethalityAnalytics) =
      create("TMS Lethality Mismatch Dialog Shown", PeripheralEventValue.VIEW, analytics)

    fun forLethalityMismatchDialogDismissed(analytics: TmsLethalityAnalytics) =
      create("TMS Lethality Mismatch Dialog Dismissed", PeripheralEventValue.ACTION, analytics)

    fun forLethalityMismatchContactSupportClicked(analytics: TmsLethalityAnalytics) =
      create("TMS Lethality Mismatch Contact Support Clicked", PeripheralEventValue.ACTION, analytics)
  }
}
