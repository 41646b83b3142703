/*
 * Logs printer station setting changes as ES1 action events whose event value is fixed text. The
 * toggle factory records the station, the option and its new checked state.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * ES1 event for a change to a printer station's settings.
 */
class PrinterStationEs1Event(
  eventValue: String,
  val station_id: String,
  val station_name: String,
  val option: String,
  val is_checked: Boolean?
) : EventStreamEvent(EventStream.Name.ACTION, eventValue) {
  companion object {
    fun printerSettingFieldToggleEs1(
      station: PrinterStationConfigurationAnalytics,
      toggleOption: String,
      isChecked: Boolean
    ) = PrinterStationEs1Event(
      "Printer Station: Setting Field Toggle", station.stationId, station.stationName,
      toggleOption, isChecked
    )

    /**
     * Sends is_checked as null because this factory takes no checked state, only the option.
     */
    fun printerSettingEnablePrintReceiptsEs1(
      station: PrinterStationConfigurationAnalytics,
      toggleOption: String
    ) = PrinterStationEs1Event(
      "Printer Station: Enable Print Receipts", station.stationId, station.stationName,
      toggleOption, null
    )
  }
}
