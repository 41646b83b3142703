/*
 * Builds ES1 action events about printers: connecting, disconnecting, scouting, discovery and the
 * printer cache. Every field after the stream and event value defaults to an empty string, so each
 * factory fills in only what it has. forPrinter copies all four printer fields. The scout,
 * discovery and cache list factories build the event directly and leave some of those fields
 * empty. The class is open so print job events can reuse the stream and printer fields.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterDiscoveryAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterScoutAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationAnalytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * ES1 event about a printer: its connection, maker and model, and a [detail] that depends on the
 * event. Print job events extend it.
 */
open class PrinterEs1Event(
  streamName: EventStream.Name,
  eventValue: String,
  val printer_connection_type: String = "",
  val printer_manufacturer_name: String = "",
  val printer_model_name: String = "",
  val printer_id: String = "",
  val detail: String = ""
) : EventStreamEvent(streamName, eventValue) {

  companion object {
    /**
     * detail defaults to empty, so the added-from-cache and cached-printer-discovered events carry
     * no detail.
     */
    private fun forPrinter(name: RegisterActionName, printer: PrinterAnalytics, detail: String = "") =
      PrinterEs1Event(
        EventStream.Name.ACTION,
        name.value,
        printer_connection_type = printer.connectionType,
        printer_manufacturer_name = printer.manufacturerName,
        printer_model_name = printer.modelName,
        printer_id = printer.id,
        detail = detail
      )

    /**
     * detail is the station names joined with joinToString's default ", ". For example, stations
     * Kitchen and Bar give "Kitchen, Bar", and no stations give "".
     */
    fun printingServiceConnectedEs1(
      printer: PrinterAnalytics,
      stations: List<PrinterStationAnalytics>
    ) = forPrinter(RegisterActionName.PRINTER_CONNECT, printer, stations.joinToString { it.stationName })

    fun printingServiceDisconnectedEs1(
      printer: PrinterAnalytics,
      stations: List<PrinterStationAnalytics>
    ) = forPrinter(RegisterActionName.PRINTER_DISCONNECT, printer, stations.joinToString { it.stationName })

    fun printerDisconnectPingHistoryEs1(printer: PrinterAnalytics, pingHistory: String) =
      forPrinter(RegisterActionName.PRINTER_DISCONNECT_TCP_PING_HISTORY, printer, pingHistory)

    /**
     * Only the two list sizes reach the event. Expected ids [a, b, c] and found ids [a] give
     * "expected=3 found=1". No printer field is set.
     */
    fun printerScoutEs1(scout: PrinterScoutAnalytics) = PrinterEs1Event(
      EventStream.Name.ACTION,
      RegisterActionName.PRINT_SCOUT.value,
      detail = "expected=${scout.expectedPrinterIds.size} found=${scout.foundPrinterIds.size}"
    )

    /**
     * The discovery type is stored in detail; printer_id stays empty because discovery analytics
     * supplies none here.
     */
    fun printerDiscoveredEs1(discovery: PrinterDiscoveryAnalytics) = PrinterEs1Event(
      EventStream.Name.ACTION,
      RegisterActionName.PRINTER_DISCOVERED.value,
      printer_connection_type = discovery.connectionType,
      printer_manufacturer_name = discovery.manufacturerName,
      printer_model_name = discovery.modelName,
      detail = discovery.discoveryType
    )

    /**
     * detail is the printer ids joined with ", ", and an empty list gives an empty detail. All
     * four printer fields stay empty.
     */
    fun printersFetchedFromCacheEs1(printers: List<PrinterAnalytics>) = PrinterEs1Event(
      EventStream.Name.ACTION,
      RegisterActionName.PRINTERS_FETCHED_FROM_CACHE.value,
      detail = printers.joinToString { it.id }
    )

    fun printerAddedFromCacheEs1(printer: PrinterAnalytics) =
      forPrinter(RegisterActionName.PRINTER_ADDED_FROM_CACHE, printer)

    fun cachedPrinterDiscoveredEs1(printer: PrinterAnalytics) =
      forPrinter(RegisterActionName.PRINTER_CACHED_PRINTER_DISCOVERED, printer)
  }
}
