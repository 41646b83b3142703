package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.DeviceInfo
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleConnectionStateTransitionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

// The logging of a BLE connection's events. Each function collects until it is cancelled.

/**
 * Reports every step of the connection to analytics, with the step before it; the serial number
 * is sent once it has been read.
 */
internal suspend fun ConnectionEvents.logBleStateChanged(
  cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  cardreaderConnectionId: CardreaderConnectionId
) {
  val identifier = cardreaderConnectionId.cardreaderIdentifier
  var serialNumber = ""
  val serialNumbers = deviceInfo.ofType(DeviceInfo.SerialNumber::class.java)
    .map<Any> { it }
  var previous: String? = null
  Observable.merge(loggingState.map<Any> { it }, serialNumbers).asBufferedFlow()
    .collect { event ->
      if (event is DeviceInfo.SerialNumber) {
        serialNumber = event.serialNumber
        return@collect
      }
      val current = event.toString()
      cardreaderAnalyticsLogger.logBleConnectionStateTransitionEvent(
        BleConnectionStateTransitionAnalytics(
          readerEventName = "BLE Connection State Transition",
          hardwareSerialNumber = serialNumber,
          readerName = identifier.name,
          firmwareVersion = "",
          macAddress = (identifier as? BleCardreaderIdentifier)?.address,
          cardReaderId = cardreaderConnectionId.id.toString(),
          currentBleState = current,
          previousBleState = previous
        )
      )
      previous = current
    }
}

/** Logs each signal strength reading. */
internal suspend fun ConnectionEvents.logRssi(cardreadersEventLogger: CardreadersEventLogger) {
  rssi.asBufferedFlow().collect { cardreadersEventLogger.logBleRssi(it) }
}

/** Logs the serial number once the reader told it. */
internal suspend fun ConnectionEvents.logSerialNumber(
  cardreadersEventLogger: CardreadersEventLogger
) {
  deviceInfo.ofType(DeviceInfo.SerialNumber::class.java).asBufferedFlow()
    .collect { cardreadersEventLogger.logBleSerialNumber(it.serialNumber) }
}

/** Logs each connection interval reading. */
internal suspend fun ConnectionEvents.logConnectionInterval(
  cardreadersEventLogger: CardreadersEventLogger
) {
  connectionInterval.asBufferedFlow()
    .collect { cardreadersEventLogger.logBleConnectionInterval(it) }
}

private fun <T : Any> Observable<T>.asBufferedFlow(): Flow<T> =
  toFlowable(BackpressureStrategy.BUFFER).asFlow()
