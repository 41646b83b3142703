/*
 * Turns card reader analytics objects into events and sends them to two sinks: the `Analytics`
 * event log and `MetronLogger`. Most methods build a `ReaderEs2Event` through a `ReaderEs2Event`
 * factory and pass it to `logReaderEventToEs2`, which JSON-encodes structured telemetry before
 * logging. Swipe methods share `logSwipe`, which adds an ES1 event unless a server feature flag
 * disables it. BLE state transitions are filtered by event name first. Record interactions are
 * logged to both sinks.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterReaderName
import com.squareup.analytics.RegisterReaderName.MAGSWIPE_FAILED
import com.squareup.analytics.RegisterReaderName.MAGSWIPE_SUCCEEDED
import com.squareup.analytics.RegisterReaderName.PHANTOM_FAILED_SWIPE
import com.squareup.analytics.RegisterReaderName.SWIPE_FAILED
import com.squareup.analytics.RegisterReaderName.SWIPE_SUCCEEDED
import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.PeripheralEventValue.BLE_CONNECTION_DISCONNECTED
import com.squareup.cdx.analytics.events.PeripheralEventValue.BLE_CONNECTION_ENQUEUED
import com.squareup.cdx.analytics.events.PeripheralEventValue.BLE_CONNECTION_FAILURE
import com.squareup.cdx.analytics.events.PeripheralEventValue.BLE_CONNECTION_SUCCESS
import com.squareup.cdx.analytics.events.PeripheralEventValue.RECORD_ERROR
import com.squareup.cdx.analytics.events.PeripheralEventValue.RECORD_SUCCESS
import com.squareup.cdx.analytics.events.ReaderEs2Event
import com.squareup.cdx.analytics.events.SqTmsEs2Event
import com.squareup.cdx.analytics.events.createReaderErrorEs1Event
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
import com.squareup.dagger.AppScope
import com.squareup.metron.events.TeamBadge
import com.squareup.metron.events.TeamBadgeAnalytics
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import kotlinx.serialization.json.Json
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Holds no mutable state, so each call logs at once and calls don't depend on each other's order.
 */
@ContributesBinding(AppScope::class)
class RealCardreaderAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val metronLogger: MetronLogger,
  private val features: Features
) : CardreaderAnalyticsLogger {
  /**
   * Transitions are matched by their `readerEventName` string against these four values. A
   * transition with any other name is dropped without logging.
   */
  private val bleReaderTelemetryEvents = setOf(
    BLE_CONNECTION_FAILURE.value,
    BLE_CONNECTION_SUCCESS.value,
    BLE_CONNECTION_ENQUEUED.value,
    BLE_CONNECTION_DISCONNECTED.value
  )

  /**
   * Only the `toString()` text of the analytics object reaches Metron, so what gets logged depends
   * entirely on that type's `toString`.
   */
  override fun logRecordMetronEvent(analytics: SecureRecordInteractionAnalytics) {
    metronLogger.log(TeamBadge(analytics.toString()))
  }

  override fun logBleConnectionStateTransitionEvent(bleAnalytics: BleConnectionStateTransitionAnalytics) {
    // Example: a transition whose name equals `BLE_CONNECTION_SUCCESS.value` is logged. Any name
    // outside the set produces no event at all.
    if (bleReaderTelemetryEvents.contains(bleAnalytics.readerEventName)) {
      analytics.logReaderEventToEs2(
          ReaderEs2Event.createBleConnectionStateTransitionEvent(bleAnalytics)
      )
    }
  }

  /**
   * The same error is logged twice, once as an ES1 event and once as an ES2 event. The
   * `with(ReaderEs2Event)` block puts `ReaderEs2Event` in scope so its member extension
   * `createReaderErrorEs2Event` can be called on the error object.
   */
  override fun logReaderError(readerErrorEventAnalyticsV2: ReaderErrorEventAnalyticsV2) {
    analytics.logEvent(readerErrorEventAnalyticsV2.createReaderErrorEs1Event())
    analytics.logReaderEventToEs2(with(ReaderEs2Event) { readerErrorEventAnalyticsV2.createReaderErrorEs2Event() })
  }

  override fun logReaderEvent(readerAnalytics: ReaderAnalytics) {
    // Firmware events go straight to `logEvent` and skip `logReaderEventToEs2`, so their raw
    // telemetry is not JSON-encoded here. Every other `ReaderAnalytics` subtype takes the ES2
    // wrapper path.
    if (readerAnalytics is ReaderAnalytics.FirmwareReaderEventAnalytics) {
      analytics.logEvent(ReaderEs2Event.createSpeEvent(readerAnalytics))
    } else {
      analytics.logReaderEventToEs2(ReaderEs2Event.createReaderEvent(readerAnalytics))
    }
  }

  /**
   * The five swipe methods differ only in the `RegisterReaderName` passed to `logSwipe`. For
   * example, `logSwipeIgnored` records `PHANTOM_FAILED_SWIPE`.
   */
  override fun logSwipeSuccess(readerType: String, serialNumber: String) {
    logSwipe(analytics, SWIPE_SUCCEEDED, readerType, serialNumber)
  }

  override fun logSwipeFail(readerType: String, serialNumber: String) {
    logSwipe(analytics, SWIPE_FAILED, readerType, serialNumber)
  }

  override fun logSwipeIgnored(readerType: String, serialNumber: String) {
    logSwipe(analytics, PHANTOM_FAILED_SWIPE, readerType, serialNumber)
  }

  override fun logMagswipeSuccess(readerType: String, serialNumber: String) {
    logSwipe(analytics, MAGSWIPE_SUCCEEDED, readerType, serialNumber)
  }

  override fun logMagswipeFailure(readerType: String, serialNumber: String) {
    logSwipe(analytics, MAGSWIPE_FAILED, readerType, serialNumber)
  }

  override fun logBlePairingEvent(pairingAnalytics: BlePairingEventAnalytics) {
    analytics.logReaderEventToEs2(ReaderEs2Event.createBlePairingEvent(pairingAnalytics))
  }

  override fun logV2ReaderWorkflowStateTransitionEvent(stateTransitionAnalytics: ReaderWorkflowStateTransitionAnalytics) {
    analytics.logReaderEventToEs2(ReaderEs2Event.createReaderWorkflowStateTransitionEvent(stateTransitionAnalytics))
  }

  override fun logV2ReaderMessage(readerMessageAnalytics: ReaderMessageAnalytics) {
    analytics.logReaderEventToEs2(ReaderEs2Event.createReaderMessageEvent(readerMessageAnalytics))
  }

  /**
   * Success and error differ only in the `RECORD_SUCCESS` or `RECORD_ERROR` value given to the ES2
   * event. The Metron event built below takes the same five fields in both cases, so it does not
   * itself carry the outcome.
   */
  override fun logRecordInteractionSuccess(recordInteractionAnalytics: RecordInteractionAnalytics) {
    analytics.logReaderEventToEs2(ReaderEs2Event.createReaderRecordEvent(recordInteractionAnalytics, RECORD_SUCCESS.value))
    metronLogger.log(
        TeamBadgeAnalytics(
            recordInteractionAnalytics.connectionType,
            recordInteractionAnalytics.recordInteraction,
            recordInteractionAnalytics.readerFirmwareVersion,
            recordInteractionAnalytics.serialNumber,
            recordInteractionAnalytics.useSecureFlow
        )
    )
  }

  override fun logRecordInteractionError(recordInteractionAnalytics: RecordInteractionAnalytics) {
    analytics.logReaderEventToEs2(ReaderEs2Event.createReaderRecordEvent(recordInteractionAnalytics, RECORD_ERROR.value))
    metronLogger.log(
        TeamBadgeAnalytics(
            recordInteractionAnalytics.connectionType,
            recordInteractionAnalytics.recordInteraction,
            recordInteractionAnalytics.readerFirmwareVersion,
            recordInteractionAnalytics.serialNumber,
            recordInteractionAnalytics.useSecureFlow
        )
    )
  }

  override fun logBluetoothStatusChanged(statusChangedInformation: BluetoothStatusChangedAnalytics) {
    analytics.logReaderEventToEs2(ReaderEs2Event.createBluetoothStatusChangedEvent(statusChangedInformation))
  }

  /**
   * The ES2 swipe event is always logged, while the ES1 reader event depends on the feature flag.
   * Every caller shown passes this class's own `analytics` as `target`.
   */
  private fun logSwipe(
    target: Analytics,
    eventName: RegisterReaderName,
    readerType: String,
    serialNumber: String
  ) {
    // Comparing with `!= true` treats a null flag value like false. ES1 logging stops only when
    // the flag is explicitly true.
    if (features.latest(Feature.DISABLE_ES1_LOGGING).value != true) {
      target.logReaderEvent(eventName)
    }

    // The enum's string value is what names the ES2 event, so the ES1 and ES2 records of one swipe
    // share the same name.
    target.logReaderEventToEs2(ReaderEs2Event.createSwipeEvent(eventName.value, readerType, serialNumber))
  }

  override fun logBatteryInfo(batteryInfoAnalytics: ReaderBatteryInfoEventAnalytics) {
    analytics.logReaderEventToEs2(ReaderEs2Event.createBatteryInfoEvent(batteryInfoAnalytics))
  }

  override fun logFailedToParseR12SerialNumber(
    serialNumber: String,
    connectionType: String?
  ) {
    // `connectionType` may be null and is passed through to the event unchanged.
    analytics.logReaderEventToEs2(ReaderEs2Event.createFailedToParseR12SerialNumber(serialNumber = serialNumber, connectionType = connectionType))
  }

  override fun logBleSideChannelScanResult(eventAnalytics: BleSideChannelAnalytics) {
    analytics.logReaderEventToEs2(ReaderEs2Event.createBleSideChannelScanResult(eventAnalytics))
  }

  /**
   * TMS lethality events are `SqTmsEs2Event`s and go directly to `logEvent`, bypassing the reader
   * ES2 wrapper. The four lethality methods differ only in which factory builds the event.
   */
  override fun logLethalityMismatchOnDevice(eventAnalytics: TmsLethalityAnalytics) {
    analytics.logEvent(SqTmsEs2Event.forLethalityMismatchOnNewDevice(eventAnalytics))
  }

  override fun logLethalityMismatchDialogShown(eventAnalytics: TmsLethalityAnalytics) {
    analytics.logEvent(SqTmsEs2Event.forLethalityMismatchDialogShown(eventAnalytics))
  }

  override fun logLethalityMismatchDialogDismissed(eventAnalytics: TmsLethalityAnalytics) {
    analytics.logEvent(SqTmsEs2Event.forLethalityMismatchDialogDismissed(eventAnalytics))
  }

  override fun logLethalityMismatchSupportClicked(eventAnalytics: TmsLethalityAnalytics) {
    analytics.logEvent(SqTmsEs2Event.forLethalityMismatchContactSupportClicked(eventAnalytics))
  }

  /**
   * The three USB methods pass the same connection object and differ only in the
   * `PeripheralEventValue` chosen as the event name.
   */
  override fun logUsbCardreaderConnected(event: UsbCardreaderConnectionAnalytics) {
    analytics.logReaderEventToEs2(
        ReaderEs2Event.createUsbConnectionEvent(
            PeripheralEventValue.USB_CONNECTION_SUCCESS.value,
            event
        )
    )
  }

  override fun logUsbCardreaderDisconnected(event: UsbCardreaderConnectionAnalytics) {
    analytics.logReaderEventToEs2(
        ReaderEs2Event.createUsbConnectionEvent(
            PeripheralEventValue.USB_CONNECTION_DISCONNECTED.value,
            event
        )
    )
  }

  override fun logUsbCardreaderDiscovered(event: UsbCardreaderConnectionAnalytics) {
    analytics.logReaderEventToEs2(
        ReaderEs2Event.createUsbConnectionEvent(
            PeripheralEventValue.USB_CONNECTION_READER_DISCOVERED.value,
            event
        )
    )
  }
}

/**
 * Copies each field of the given event into a new `ReaderEs2Event` and changes only
 * `reader_telemetry_data_rawdata`. If that field holds a `CardreaderAnalytics`, it is replaced by
 * its JSON string, encoded with the `CardreaderAnalytics` serializer; any other value, including
 * null, is kept as is. The rebuilt event is then passed to `logEvent`.
 */
fun Analytics.logReaderEventToEs2(es2Event: ReaderEs2Event) {
  logEvent(
      ReaderEs2Event(
          hw_event_name = es2Event.hw_event_name,
          hw_serial_number = es2Event.hw_serial_number,
          hw_reader_type_key = es2Event.hw_reader_type_key,
          hw_firmware_version = es2Event.hw_firmware_version,
          hw_connection_type = es2Event.hw_connection_type,
          // Structured telemetry data is sent as a JSON string.
          reader_telemetry_data_rawdata = when (es2Event.reader_telemetry_data_rawdata) {
            is CardreaderAnalytics -> Json.encodeToString(
                CardreaderAnalytics.Companion.serializer(),
                es2Event.reader_telemetry_data_rawdata as CardreaderAnalytics
            )
            else -> es2Event.reader_telemetry_data_rawdata
          },
          reader_telemetry_payment_timing_rawdata = es2Event.reader_telemetry_payment_timing_rawdata
      )
  )
}
