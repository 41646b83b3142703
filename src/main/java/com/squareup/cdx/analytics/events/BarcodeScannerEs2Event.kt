/*
 * Builds eventstream AppEvents for barcode-scanner connections and scans under the barcode scanner
 * catalog, each with an event value and a JSON string of scanner details. The companion factories
 * pick the event value and turn a BarcodeScannerAnalytics, or a vendor and product id pair, into
 * that JSON through private encoders. One factory returns a ScannerScaleEs2Event instead, built
 * from a reduced payload.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics.BarcodeScannerAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScannerScaleEs2Analytics
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class BarcodeScannerEs2Event constructor(
  val scanner_events_eventvalue: String,
  val scanner_events_data_rawdata: String
) : AppEvent(PeripheralEventValue.BARCODE_SCANNER_CATALOG.value) {
  /**
   * Every instance has the same action name; the factories differ only in
   * scanner_events_eventvalue and the raw data.
   */
  val scanner_events_eventname: String = PeripheralEventValue.ACTION.value

  companion object {
    fun forBarcodeScannerConnected(
      barcodeScannerAnalytics: BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_CONNECTED.value,
        scanner_events_data_rawdata = barcodeScannerAnalytics.toEs2RawData()
    )

    fun forBarcodeScannerDisconnected(
      barcodeScannerAnalytics: BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_DISCONNECTED.value,
        scanner_events_data_rawdata = barcodeScannerAnalytics.toEs2RawData()
    )

    fun forBarcodeScannerSuccessfulScan(
      barcodeScannerAnalytics: BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_SUCCESSFUL_SCAN.value,
        scanner_events_data_rawdata = barcodeScannerAnalytics.toEs2RawData()
    )

    fun forBarcodeScannerFailedScan(
      barcodeScannerAnalytics: BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_FAILED_SCAN.value,
        scanner_events_data_rawdata = barcodeScannerAnalytics.toEs2RawData()
    )

    fun forBarcodeScannerUnexpectedModifier(
      barcodeScannerAnalytics: BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_UNEXPECTED_MODIFIER.value,
        scanner_events_data_rawdata = barcodeScannerAnalytics.toEs2RawData()
    )

    fun forBarcodeScannerUnsupportedModifier(
      barcodeScannerAnalytics: BarcodeScannerAnalytics
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_UNSUPPORTED_MODIFIER.value,
        scanner_events_data_rawdata = barcodeScannerAnalytics.toEs2RawData()
    )

    /**
     * Used when no BarcodeScannerAnalytics is at hand, so the payload holds only the two ids. For
     * example, vendorId 1 and productId 2 encode as {"productId":2,"vendorId":1}.
     */
    fun forUnsupportedScanner(
      vendorId: Int,
      productId: Int
    ) = BarcodeScannerEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_UNKNOWN_SCANNER.value,
        scanner_events_data_rawdata = Json.encodeToString(
            mapOf(
                "productId" to productId,
                "vendorId" to vendorId
            )
        )
    )

    /**
     * Encodes nine scanner fields as a flat JSON object whose keys, in mixed snake_case and
     * camelCase, form the payload. mapOf keeps insertion order, so the keys appear in the order
     * listed.
     */
    private fun BarcodeScannerAnalytics.toEs2RawData(): String {
      return Json.encodeToString(
          mapOf(
              "connectionType" to connectionType,
              "device_manufacturername" to manufacturerName,
              "device_modelname" to modelName,
              "deviceName" to deviceName,
              "productId" to productId,
              "vendorId" to vendorId,
              "modifier" to modifier,
              "barcode" to barcode,
              "error" to error
          )
      )
    }

    /**
     * Returns a ScannerScaleEs2Event, not this class, while reusing the barcode successful-scan
     * event value. failureReason stays at its null default.
     */
    fun forScannerScaleSuccessfulScan(
      barcodeScannerAnalytics: BarcodeScannerAnalytics
    ) = ScannerScaleEs2Event(
        scanner_events_eventvalue = PeripheralEventValue.BARCODE_SCANNER_SUCCESSFUL_SCAN.value,
        scanner_events_data_rawdata = barcodeScannerAnalytics.scannerScaleToEs2RawData()
    )

    private fun BarcodeScannerAnalytics.scannerScaleToEs2RawData(
      failureReason: String? = null
    ): String {
      // Only connection type, manufacturer, model and failureReason vary here. The other five
      // arguments are constants, so nothing else from the scanner analytics reaches this payload.
      val data = ScannerScaleEs2Analytics(
          connectionType,
          manufacturerName,
          modelName,
          true,
          "",
          null,
          null,
          failureReason,
          null
      )
      // Uses the explicit ScannerScaleEs2Analytics serializer, so field names come from that class
      // rather than from a hand-built map.
      return Json.encodeToString(ScannerScaleEs2Analytics.serializer(), data)
    }
  }
}
