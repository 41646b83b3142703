package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

/**
 * ES2 event for a scanner-scale; [scanner_events_data_rawdata] is the payload in JSON.
 */
class ScannerScaleEs2Event(
  val scanner_events_eventvalue: String,
  val scanner_events_data_rawdata: String
) : AppEvent(PeripheralEventValue.BARCODE_SCANNER_CATALOG.value) {
  val scanner_events_eventname: String = PeripheralEventValue.ACTION.value
}
