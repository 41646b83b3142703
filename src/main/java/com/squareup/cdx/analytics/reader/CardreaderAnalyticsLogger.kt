/*
 * Declares how card reader code reports telemetry. Each method takes one prebuilt analytics value
 * for one kind of event and leaves recording it to the implementation; the swipe methods instead
 * take only a reader type and a serial number. Only logSideChannelData has a body. It turns an
 * optional BluetoothSideChannelInfo into a BleSideChannelAnalytics and passes it through
 * logBleSideChannelScanResult, so implementations handle side channel data in that one method.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleConnectionStateTransitionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BlePairingEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleSideChannelAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BluetoothStatusChangedAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderErrorEventAnalyticsV2
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.RecordInteractionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.TmsLethalityAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.UsbCardreaderConnectionAnalytics

/**
 * Logs card reader telemetry: connections, pairing, errors, swipes, record interactions and
 * reader events.
 */
interface CardreaderAnalyticsLogger {
  /**
   * Takes the shared SecureRecordInteractionAnalytics type, not one of the CardreaderAnalytics
   * members that the other methods use.
   */
  fun logRecordMetronEvent(analytics: SecureRecordInteractionAnalytics)

  fun logBleConnectionStateTransitionEvent(bleAnalytics: BleConnectionStateTransitionAnalytics)

  fun logReaderError(readerErrorEventAnalyticsV2: ReaderErrorEventAnalyticsV2)

  fun logReaderEvent(readerAnalytics: ReaderAnalytics)

  /**
   * The swipe methods take the reader type and serial number as plain strings, not as an analytics
   * object.
   */
  fun logSwipeSuccess(readerType: String, serialNumber: String)

  fun logSwipeFail(readerType: String, serialNumber: String)

  fun logSwipeIgnored(readerType: String, serialNumber: String)

  fun logMagswipeSuccess(readerType: String, serialNumber: String)

  fun logMagswipeFailure(readerType: String, serialNumber: String)

  fun logBlePairingEvent(pairingAnalytics: BlePairingEventAnalytics)

  fun logV2ReaderWorkflowStateTransitionEvent(
    stateTransitionAnalytics: ReaderWorkflowStateTransitionAnalytics
  )

  fun logV2ReaderMessage(readerMessageAnalytics: ReaderMessageAnalytics)

  fun logRecordInteractionSuccess(recordInteractionAnalytics: RecordInteractionAnalytics)

  fun logRecordInteractionError(recordInteractionAnalytics: RecordInteractionAnalytics)

  fun logBluetoothStatusChanged(statusChangedInformation: BluetoothStatusChangedAnalytics)

  fun logBatteryInfo(batteryInfoAnalytics: ReaderBatteryInfoEventAnalytics)

  /**
   * The serial number that failed to parse is passed as the raw string, and connectionType may be
   * null.
   */
  fun logFailedToParseR12SerialNumber(serialNumber: String, connectionType: String?)

  fun logBleSideChannelScanResult(eventAnalytics: BleSideChannelAnalytics)

  /**
   * All four lethality methods take the same TmsLethalityAnalytics value, one for each point in
   * the mismatch flow: found on the device, dialog shown, dialog dismissed and support clicked.
   */
  fun logLethalityMismatchOnDevice(eventAnalytics: TmsLethalityAnalytics)

  fun logLethalityMismatchDialogShown(eventAnalytics: TmsLethalityAnalytics)

  fun logLethalityMismatchDialogDismissed(eventAnalytics: TmsLethalityAnalytics)

  fun logLethalityMismatchSupportClicked(eventAnalytics: TmsLethalityAnalytics)

  /**
   * The three USB methods share one UsbCardreaderConnectionAnalytics type and differ only in which
   * event they log.
   */
  fun logUsbCardreaderConnected(event: UsbCardreaderConnectionAnalytics)

  fun logUsbCardreaderDisconnected(event: UsbCardreaderConnectionAnalytics)

  fun logUsbCardreaderDiscovered(event: UsbCardreaderConnectionAnalytics)

  /**
   * Logs what a BLE side channel scan found; a scan that found nothing logs nothing.
   */
  fun logSideChannelData(sideChannelData: BluetoothSideChannelInfo?) {
    if (sideChannelData == null) return
    // connectionType is always the fixed string BLE, and the other five fields are copied
    // unchanged from the side channel info.
    logBleSideChannelScanResult(
      BleSideChannelAnalytics(
        connectionType = "BLE",
        lastBondingFailureCode = sideChannelData.lastBondingFailureCode,
        lastDisconnectReasonCode = sideChannelData.lastDisconnectReasonCode,
        bleDiagnosticStatusCode = sideChannelData.bleDiagnosticStatusCode,
        coreDumpPresent = sideChannelData.coreDumpPresent,
        connectionSessionTraceId = sideChannelData.connectionSessionTraceId
      )
    )
  }
}
