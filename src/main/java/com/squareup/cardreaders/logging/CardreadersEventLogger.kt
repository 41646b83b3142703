/*
 * Turns reader connection events into log lines under one tag. A reader's lines begin with
 * "[analyticsName]", followed by "[connectionId]" when a connection is known, which matches
 * StateLogger's prefix. Raw BLE readings are converted to readable units before they are logged.
 * LCR failures are logged at WARN and everything else at INFO.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.LcrFailure
import javax.inject.Inject
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat

/** Logs the events of the readers' connections: BLE links, LCR failures, firmware progress. */
interface CardreadersEventLogger {
  fun logBleConnecting(cardreaderIdentifier: BleCardreaderIdentifier, autoConnect: Boolean)

  fun logBleConnectionSuccess(cardreaderIdentifier: BleCardreaderIdentifier)

  fun logBleDisconnected(
    cardreaderConnectionId: CardreaderConnectionId,
    disconnection: ConnectionState.Disconnected,
    errorBeforeConnection: Boolean
  )

  fun logBleConnectionStateChange(
    cardreaderConnectionId: CardreaderConnectionId,
    oldState: R12State,
    newState: R12State
  )

  /** A signal strength reading of a BLE reader, in dBm. */
  fun logBleRssi(rssi: Int)

  fun logBleSerialNumber(serialNumber: String)

  /** A connection interval reading of a BLE reader, in units of 1.25 ms. */
  fun logBleConnectionInterval(interval: Int)

  fun logLcrFailure(cardreaderIdentifier: CardreaderIdentifier, failure: LcrFailure)

  /** [progress] is the overall progress of the reader's firmware update, in percent. */
  fun logFirmwareUpdateProgress(cardreaderIdentifier: CardreaderIdentifier, progress: Int)
}

/** Writes the readers' connection events to the log. */
class RealCardreadersEventLogger @Inject constructor() : CardreadersEventLogger {
  override fun logBleConnecting(
    cardreaderIdentifier: BleCardreaderIdentifier,
    autoConnect: Boolean
  ) {
    // logcat evaluates the message lambda only when the tag is loggable, so the string is built
    // only then.
    logcat(TAG, INFO) { "[${cardreaderIdentifier.analyticsName()}] BLE connecting, autoConnect=$autoConnect" }
  }

  override fun logBleConnectionSuccess(cardreaderIdentifier: BleCardreaderIdentifier) {
    logcat(TAG, INFO) { "[${cardreaderIdentifier.analyticsName()}] BLE connected" }
  }

  override fun logBleDisconnected(
    cardreaderConnectionId: CardreaderConnectionId,
    disconnection: ConnectionState.Disconnected,
    errorBeforeConnection: Boolean
  ) {
    // The Disconnected state is printed through its own toString after the flag.
    logcat(TAG, INFO) {
      "[${cardreaderConnectionId.cardreaderIdentifier.analyticsName()}] [${cardreaderConnectionId.id}] " +
        "BLE disconnected, beforeConnection=$errorBeforeConnection: $disconnection"
    }
  }

  override fun logBleConnectionStateChange(
    cardreaderConnectionId: CardreaderConnectionId,
    oldState: R12State,
    newState: R12State
  ) {
    logcat(TAG, INFO) {
      "[${cardreaderConnectionId.cardreaderIdentifier.analyticsName()}] [${cardreaderConnectionId.id}] " +
        "BLE $oldState -> $newState"
    }
  }

  override fun logBleRssi(rssi: Int) {
    // The reading is printed unchanged, with its unit appended.
    logcat(TAG, INFO) { "BLE rssi $rssi dBm" }
  }

  override fun logBleSerialNumber(serialNumber: String) {
    logcat(TAG, INFO) { "BLE reader serial number $serialNumber" }
  }

  override fun logBleConnectionInterval(interval: Int) {
    // Multiplying by 1.25 gives milliseconds as a Double; for example, 24 is logged as 30.0 ms.
    logcat(TAG, INFO) { "BLE connection interval ${interval * 1.25} ms" }
  }

  override fun logLcrFailure(cardreaderIdentifier: CardreaderIdentifier, failure: LcrFailure) {
    // WARN is used only here, which sets LCR failures apart from routine connection events.
    logcat(TAG, WARN) { "[${cardreaderIdentifier.analyticsName()}] LCR failed: $failure" }
  }

  override fun logFirmwareUpdateProgress(
    cardreaderIdentifier: CardreaderIdentifier,
    progress: Int
  ) {
    // The progress is printed as given, followed by a percent sign, with no range check.
    logcat(TAG, INFO) { "[${cardreaderIdentifier.analyticsName()}] firmware update $progress%" }
  }

  private companion object {
    /**
     * One tag shared by every event, so the whole connection history can be filtered together.
     */
    const val TAG = "CardreadersEventLogger"
  }
}
