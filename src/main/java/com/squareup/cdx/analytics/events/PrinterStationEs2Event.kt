/*
 * Logs the same printer station setting changes as PrinterStationEs1Event, but as ES2 events in
 * the printer catalog. Each factory wraps the station id and option in a payload; the toggle
 * payload also carries the checked state. create encodes that payload as JSON. The station name,
 * which the ES1 event carries, is not sent.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationActionEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationOnOffFieldEs2Analytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.json.Json

/**
 * ES2 event for a change to a printer station's settings; the raw data is the payload in JSON.
 */
class PrinterStationEs2Event(
  val printer_events_eventvalue: String,
  val printer_events_data_rawdata: String,
  val printer_events_eventname: String = PeripheralEventValue.ACTION.value
) : AppEvent(PeripheralEventValue.PRINTER_CATALOG.value) {
  companion object {
    /**
     * Both payload types go through the base PeripheralAnalytics serializer rather than their own,
     * so the two factories share one encoding path. printer_events_eventname keeps its Action
     * default.
     */
    private fun create(eventValue: String, payload: PeripheralAnalytics) = PrinterStationEs2Event(
      eventValue,
      Json.encodeToString(PeripheralAnalytics.serializer(), payload)
    )

    fun printerSettingFieldToggleEs2(
      station: PrinterStationConfigurationAnalytics,
      toggleOption: String,
      isChecked: Boolean
    ) = create(
      "Printer Station: Setting Field Toggle",
      PrinterStationOnOffFieldEs2Analytics(station.stationId, toggleOption, isChecked)
    )

    fun printerSettingEnablePrintReceiptsEs2(
      station: PrinterStationConfigurationAnalytics,
      toggleOption: String
    ) = create(
      "Printer Station: Enable Print Receipts",
      PrinterStationActionEs2Analytics(station.stationId, toggleOption)
    )
  }
}
