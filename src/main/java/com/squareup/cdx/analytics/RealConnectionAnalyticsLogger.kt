/*
 * Implements ConnectionAnalyticsLogger: each public method fixes a readable event name, reads
 * connectionType from its payload and passes both, with the payload, to log. log serializes the
 * payload to JSON and wraps all three in a private ConnectionEs2Event, which it sends through the
 * injected Analytics, one event per call.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.ConnectionAnalytics.DevicedDetectedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanFailedAnalytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.AppEvent
import javax.inject.Inject
import kotlinx.serialization.json.Json
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs each scan event to ES2 as a reader event whose raw data is the analytics payload in JSON.
 */
@ContributesBinding(AppScope::class)
class RealConnectionAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : ConnectionAnalyticsLogger {

  override fun logScanStarted(scanAnalytics: ScanAnalytics) {
    log("Scan Started", scanAnalytics.connectionType, scanAnalytics)
  }

  override fun logScanStopped(scanAnalytics: ScanAnalytics) {
    log("Scan Stopped", scanAnalytics.connectionType, scanAnalytics)
  }

  override fun logScanStartFailed(scanFailedAnalytics: ScanFailedAnalytics) {
    log("Scan Start Failed", scanFailedAnalytics.connectionType, scanFailedAnalytics)
  }

  /**
   * Supported and unsupported devices share the DevicedDetectedAnalytics payload; only the event
   * name tells them apart.
   */
  override fun logSupportedDeviceFound(deviceDetectedAnalytics: DevicedDetectedAnalytics) {
    log("Supported Device Found", deviceDetectedAnalytics.connectionType, deviceDetectedAnalytics)
  }

  override fun logUnsupportedDeviceFound(deviceDetectedAnalytics: DevicedDetectedAnalytics) {
    log("Unsupported Device Found", deviceDetectedAnalytics.connectionType, deviceDetectedAnalytics)
  }

  /**
   * Encodes through ConnectionAnalytics.serializer(), the base type's serializer, not the
   * subtype's own; nothing here catches a serialization error, so any such error reaches the
   * caller.
   */
  private fun log(eventName: String, connectionType: String, payload: ConnectionAnalytics) {
    analytics.logEvent(
      ConnectionEs2Event(
        hw_event_name = eventName,
        hw_connection_type = connectionType,
        reader_telemetry_data_rawdata = Json.encodeToString(ConnectionAnalytics.serializer(), payload)
      )
    )
  }
}

/**
 * A reader-catalog ES2 event, with the fields a reader event has.
 */
private class ConnectionEs2Event(
  val hw_event_name: String,
  val hw_connection_type: String? = "",
  val reader_telemetry_data_rawdata: String
) : AppEvent(PeripheralEventValue.READER_CATALOG.value) {
  /**
   * Every instance gets this fixed reader event type, while the catalog goes to AppEvent's
   * constructor; log always passes hw_connection_type, so its default is not used here.
   */
  val hw_event_type = PeripheralEventValue.READER.value
}
