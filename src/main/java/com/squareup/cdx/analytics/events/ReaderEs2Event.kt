/*
 * Builds the event objects that report card-reader telemetry to an event stream. It maps analytics
 * objects from the reader layer onto a flat set of hw_* and reader_telemetry_* fields.
 * ReaderEs2Event is the base event, and its companion holds one factory per analytics type, each
 * choosing which event class to construct. Private getRawData extensions copy selected analytics
 * fields into raw-data objects for reader_telemetry_data_rawdata. Other factories put the
 * analytics object itself, an empty string or a JSON string map in that field. The factories keep
 * no state between calls, and each call constructs a new event.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleConnectionStateTransitionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleConnectionStateTransitionAnalyticsRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BlePairingEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BlePairingEventAnalyticsRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleSideChannelAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.BluetoothStatusChangedAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.CommsProtocolVersionReaderEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.FirmwareReaderEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.FirmwareTmsEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.FirmwareUpdateReaderEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.FwVersionsReaderEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.OfflineModeNotificationAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.PaymentReaderEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.CommsProtocolVersionReaderEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.FirmwareReaderEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.FirmwareTmsEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.FirmwareUpdateReaderEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.FwVersionsReaderEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.PaymentReaderEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.ReaderErrorEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.SecureSessionRevocationEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.WithPaymentIdsReaderEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderErrorEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderErrorEventRawDataV2
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderMessageAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderPaymentEventAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderWorkflowStateTransitionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.RecordInteractionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.SecureSessionRevocationEventRawData
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.UsbCardreaderConnectionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.WithPaymentIdsReaderEventRawData
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Base telemetry event, registered with AppEvent under the READER_CATALOG value. The optional
 * string fields default to "" rather than null, so a factory that omits one sends an empty string,
 * while an explicit null is still accepted and kept. reader_telemetry_data_rawdata is typed Any
 * because factories pass raw-data objects, whole analytics objects or plain strings into it.
 */
open class ReaderEs2Event(
  val hw_event_name: String,
  val hw_serial_number: String? = "",
  val hw_reader_type_key: String? = "",
  val hw_firmware_version: String? = "",
  val hw_connection_type: String? = "",
  val reader_telemetry_data_rawdata: Any,
  val reader_telemetry_payment_timing_rawdata: String? = "",
) : AppEvent(PeripheralEventValue.READER_CATALOG.value) {

  /**
   * Set to the READER value on every instance whichever factory built it, independently of the
   * catalog value handed to AppEvent.
   */
  val hw_event_type = PeripheralEventValue.READER.value

  /**
   * Factories and raw-data helpers; the companion holds no fields, so calls are independent and
   * can run in any order.
   */
  companion object {
    /**
     * Branches are tested top to bottom, so an object matching more than one type gets the first
     * matching event class. The battery branch adds charge percent and charging flag, and the
     * payment-ids branch adds the server tender id. The error branch replaces the analytics event
     * name with the fixed READER_ERROR value and reports crsReaderError as the description. Every
     * branch takes its raw data from the private ReaderAnalytics.getRawData below, which picks its
     * own shape by type.
     */
    fun createReaderEvent(readerAnalytics: ReaderAnalytics) =
      when (readerAnalytics) {
        is ReaderAnalytics.BatteryReaderEventAnalytics ->
          ReaderEs2BatteryEvent(
            hw_event_name = readerAnalytics.eventName,
            hw_serial_number = readerAnalytics.serialNumber,
            hw_reader_type_key = readerAnalytics.readerType,
            hw_firmware_version = readerAnalytics.firmwareVersion,
            hw_connection_type = readerAnalytics.connectionType,
            reader_telemetry_data_rawdata = readerAnalytics.getRawData(),
            reader_telemetry_payment_timing_rawdata = readerAnalytics.paymentTimings,
            reader_telemetry_charge_percent = readerAnalytics.chargePercent,
            reader_telemetry_is_charging = readerAnalytics.isCharging,
          )

        is ReaderAnalytics.WithPaymentIdsReaderEventAnalytics -> WithPaymentIdsReaderEvent(
          reader_telemetry_server_tender_id = readerAnalytics.serverTenderId,
          hw_event_name = readerAnalytics.eventName,
          hw_serial_number = readerAnalytics.serialNumber,
          hw_reader_type_key = readerAnalytics.readerType,
          hw_firmware_version = readerAnalytics.firmwareVersion,
          hw_connection_type = readerAnalytics.connectionType,
          reader_telemetry_data_rawdata = readerAnalytics.getRawData(),
          reader_telemetry_payment_timing_rawdata = readerAnalytics.paymentTimings
        )

        is ReaderAnalytics.ReaderErrorEventAnalytics ->
          ReaderErrorEs2Event(
            hw_event_name = PeripheralEventValue.READER_ERROR.value,
            hw_serial_number = readerAnalytics.serialNumber,
            hw_reader_type_key = readerAnalytics.readerType,
            hw_firmware_version = readerAnalytics.firmwareVersion,
            hw_connection_type = readerAnalytics.connectionType,
            reader_telemetry_data_rawdata = readerAnalytics.getRawData(),
            reader_telemetry_payment_timing_rawdata = readerAnalytics.paymentTimings,
            reader_telemetry_error_description = readerAnalytics.crsReaderError,
          )

        else -> ReaderEs2Event(
          hw_event_name = readerAnalytics.eventName,
          hw_serial_number = readerAnalytics.serialNumber,
          hw_reader_type_key = readerAnalytics.readerType,
          hw_firmware_version = readerAnalytics.firmwareVersion,
          hw_connection_type = readerAnalytics.connectionType,
          reader_telemetry_data_rawdata = readerAnalytics.getRawData(),
          reader_telemetry_payment_timing_rawdata = readerAnalytics.paymentTimings
        )
      }

    /**
     * Only name, serial and reader type are set. Firmware version, connection type and payment
     * timings fall back to "", and raw data is an empty string.
     */
    fun createSwipeEvent(
      eventName: String,
      readerType: String,
      serialNumber: String
    ) = ReaderEs2Event(
      hw_event_name = eventName,
      hw_serial_number = serialNumber,
      hw_reader_type_key = readerType,
      reader_telemetry_data_rawdata = "",
    )

    /**
     * Raw data is a compact JSON object with a single "portName" entry holding event.portName.
     * Because the map serializer is String to String, portName must be a non-null String for this
     * to compile.
     */
    fun createUsbConnectionEvent(
      eventName: String,
      event: UsbCardreaderConnectionAnalytics,
    ) = ReaderEs2Event(
      hw_event_name = eventName,
      hw_serial_number = event.serialNumber,
      hw_reader_type_key = event.readerType,
      hw_firmware_version = event.firmwareVersion,
      hw_connection_type = event.connectionType,
      reader_telemetry_data_rawdata = Json.encodeToString(
        MapSerializer(String.serializer(), String.serializer()),
        mapOf("portName" to event.portName)
      ),
    )

    /**
     * The event name is the fixed text "Battery Info". Raw data is the analytics object itself
     * rather than a getRawData copy, and payment timings stay at the "" default.
     */
    fun createBatteryInfoEvent(analytics: ReaderBatteryInfoEventAnalytics) =
      with(analytics) {
        // Inside with(analytics), serialNumber, readerType, firmwareVersion and connectionType
        // resolve to the analytics object's own properties.
        ReaderEs2Event(
          hw_event_name = "Battery Info",
          hw_serial_number = serialNumber,
          hw_reader_type_key = readerType,
          hw_firmware_version = firmwareVersion,
          hw_connection_type = connectionType,
          reader_telemetry_data_rawdata = analytics,
        )
      }

    /**
     * Connection type is always "BLE" here. Charge percent parses batteryInfo.percentage as a
     * Long: "85" gives 85, while a missing batteryInfo, a null percentage or non-numeric text such
     * as "85%" all give 0, which reads the same as a true 0%. The charging flag is batteryMode and
     * stays null when batteryInfo is null.
     */
    fun createBleConnectionStateTransitionEvent(
      bleAnalytics: BleConnectionStateTransitionAnalytics
    ) = ReaderEs2BleEvent(
      hw_event_name = bleAnalytics.readerEventName,
      hw_serial_number = bleAnalytics.hardwareSerialNumber,
      hw_reader_type_key = bleAnalytics.readerName,
      hw_firmware_version = bleAnalytics.firmwareVersion,
      hw_connection_type = "BLE",
      reader_telemetry_charge_percent = bleAnalytics.batteryInfo?.percentage?.toLongOrNull() ?: 0L,
      reader_telemetry_error_description = bleAnalytics.connectionError,
      reader_telemetry_error_before_connection = bleAnalytics.errorBeforeConnection,
      reader_telemetry_is_charging = bleAnalytics.batteryInfo?.batteryMode,
      reader_telemetry_seconds_since_last_lcr_communication = bleAnalytics.secondsSinceLastLCRCommunication,
      reader_telemetry_data_rawdata = bleAnalytics.getRawData(),
    )

    /**
     * The analytics message becomes the event context, and timestamp and source are sent as their
     * toString text. Raw data comes from ReaderAnalytics.getRawData, which builds
     * FirmwareReaderEventRawData for this type.
     */
    fun createSpeEvent(readerAnalytics: FirmwareReaderEventAnalytics) =
      SpeEvent(
        hw_event_name = readerAnalytics.eventName,
        hw_event_context = readerAnalytics.message,
        hw_serial_number = readerAnalytics.serialNumber,
        hw_reader_type_key = readerAnalytics.readerType,
        hw_firmware_version = readerAnalytics.firmwareVersion,
        hw_connection_type = readerAnalytics.connectionType,
        fw_timestamp = readerAnalytics.timestamp.toString(),
        fw_source = readerAnalytics.source.toString(),
        reader_telemetry_data_rawdata = readerAnalytics.getRawData(),
      )

    /**
     * No reader type is set, so it stays "". Raw data is a JSON object with "recordInteraction"
     * and "useSecureFlow", where the flag is sent as text: true becomes "true".
     */
    fun createReaderRecordEvent(
      readerRecordInteractionAnalytics: RecordInteractionAnalytics,
      eventName: String
    ) = ReaderEs2Event(
      hw_event_name = eventName,
      hw_serial_number = readerRecordInteractionAnalytics.serialNumber,
      hw_firmware_version = readerRecordInteractionAnalytics.readerFirmwareVersion,
      hw_connection_type = readerRecordInteractionAnalytics.connectionType,
      reader_telemetry_data_rawdata = Json.encodeToString(
        MapSerializer(String.serializer(), String.serializer()),
        mapOf(
          "recordInteraction" to readerRecordInteractionAnalytics.recordInteraction,
          "useSecureFlow" to readerRecordInteractionAnalytics.useSecureFlow.toString()
        )
      )
    )

    /**
     * Arguments are passed by position, so their order must follow
     * BleConnectionStateTransitionAnalyticsRawData's parameter order. Moving or inserting a
     * parameter of the same type would shift values silently instead of failing to compile. The
     * four battery sub-fields are null whenever batteryInfo is null.
     */
    private fun BleConnectionStateTransitionAnalytics.getRawData(): CardreaderAnalytics =
      BleConnectionStateTransitionAnalyticsRawData(macAddress, cardReaderId, connectionSessionTraceId, currentBleState, previousBleState,
        receivedBleAction, unlocalizedDescription, rssiMin, rssiMax, rssiMean, rssiVariance, rssiStdDev, rssiSamples,
        hoursMinutesAndSecondsSinceLastLCRCommunicationString, secondsSinceLastSuccessfulConnection, secondsSinceLastConnectionAttempt,
        readerState, bleRate, bondedDevicesCountExcludingCurrent, connectedDevicesCountExcludingCurrent, internetConnection,
        additionalContext, connectionAttemptNumber, disconnectStatus, disconnectRequestedBeforeDisconnection, bluetoothEnabled,
        willReconnect, noReconnectReason, batteryInfo?.milliamps, batteryInfo?.millivolts, batteryInfo?.celsius, batteryInfo?.isCritical,
        bleConnectType, splitFirmwareVersion,
      )

    /**
     * Smart casts in each branch expose subtype fields. Every branch copies the shared comms
     * rates, charge cycle count, session id and reader id, then adds the type-specific fields, all
     * positionally. Not every branch carries the same shared set: the firmware-update, fw-versions
     * and secure-session-revocation shapes omit splitFirmwareVersion, and the error shape also
     * omits connectionSessionTraceId. Any type not listed, including the battery analytics unless
     * it is a subtype of a listed one, takes the generic ReaderEventRawData.
     */
    private fun ReaderAnalytics.getRawData(): CardreaderAnalytics =
      when (this) {
        is WithPaymentIdsReaderEventAnalytics -> WithPaymentIdsReaderEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId,
          cardReaderId, connectionSessionTraceId, clientTenderId, paymentSessionId, cardPresenceRequired, splitFirmwareVersion)
        is FirmwareReaderEventAnalytics -> FirmwareReaderEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId,
          connectionSessionTraceId, event, splitFirmwareVersion)
        is FirmwareTmsEventAnalytics -> FirmwareTmsEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId,
          connectionSessionTraceId, tmsCountryCode, userCountryCode, splitFirmwareVersion)
        is CommsProtocolVersionReaderEventAnalytics -> CommsProtocolVersionReaderEventRawData(inCommsRate, outCommsRate,
          chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId,
          readerProtocolVersion, registerProtocolVersion, crCommsVersionResult, splitFirmwareVersion
        )
        is FirmwareUpdateReaderEventAnalytics -> FirmwareUpdateReaderEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId,
          cardReaderId, connectionSessionTraceId, firmwareUpdateSessionId)
        is FwVersionsReaderEventAnalytics -> FwVersionsReaderEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId,
          connectionSessionTraceId, firmwareComponentVersions)
        is PaymentReaderEventAnalytics -> PaymentReaderEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId,
          connectionSessionTraceId, paymentResult, standardMessage, cardAction, approvedOffline, cardBrand,
          present, willContinuePayment, transactionType, amountAuthorized, startPaymentResult,
          brandId, requestType, tmnTransactionResult, transactionId, loyaltyPassUrl, merchantLoyaltyId,
          splitFirmwareVersion,
        )
        is ReaderErrorEventAnalytics -> ReaderErrorEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId,
          crsReaderError)
        is SecureSessionRevocationEventAnalytics -> SecureSessionRevocationEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId,
          cardReaderId, connectionSessionTraceId, title, description, uxHintString)
        else -> ReaderEventRawData(inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId,
          splitFirmwareVersion,)
      }

    /**
     * Only the fixed event name and the raw analytics object are set; serial, reader type,
     * firmware and connection type all fall back to "".
     */
    fun createBluetoothStatusChangedEvent(
      statusChangedInformation: BluetoothStatusChangedAnalytics
    ) = ReaderEs2Event(
      hw_event_name = "Bluetooth Status Changed",
      reader_telemetry_data_rawdata = statusChangedInformation
    )

    /**
     * The error description travels on the event itself, while the remaining pairing details go
     * into raw data through the private getRawData below.
     */
    fun createBlePairingEvent(pairingAnalytics: BlePairingEventAnalytics): ReaderEs2BlePairingEvent {
      return ReaderEs2BlePairingEvent(
        hw_event_name = pairingAnalytics.eventName,
        hw_serial_number = pairingAnalytics.serialNumber,
        hw_reader_type_key = pairingAnalytics.readerType,
        hw_firmware_version = pairingAnalytics.firmwareVersion,
        hw_connection_type = pairingAnalytics.connectionType,
        reader_telemetry_error_description = pairingAnalytics.errorDescription,
        reader_telemetry_data_rawdata = pairingAnalytics.getRawData(),
      )
    }

    /**
     * Copies six pairing fields positionally, so their order must match
     * BlePairingEventAnalyticsRawData's constructor. Serial number and error description are not
     * included because the event carries them directly.
     */
    private fun BlePairingEventAnalytics.getRawData(): CardreaderAnalytics = BlePairingEventAnalyticsRawData(
      lookingToPair, macAddress, lastBondingFailureReason, lastDisconnectReason,
      diagnosticStatus, deviceStatusCoredumpPresent
    )

    /**
     * The message name is appended to a fixed prefix: messageName "A" gives "Reader Message: A".
     * Serial, reader type and firmware stay "".
     */
    fun createReaderMessageEvent(messageAnalytics: ReaderMessageAnalytics) = ReaderEs2Event(
      hw_event_name = "Reader Message: ${messageAnalytics.messageName}",
      hw_connection_type = messageAnalytics.connectionType,
      reader_telemetry_data_rawdata = messageAnalytics
    )

    /**
     * The name combines interaction type and event name: analyticsName "tap" with eventName
     * "start" gives "Reader Interaction Event (tap): start". Connection type is not set and stays
     * "".
     */
    fun createReaderInteractionEvent(messageAnalytics: ReaderPaymentEventAnalytics) = ReaderEs2Event(
      hw_event_name = "Reader Interaction Event (" +
        "${messageAnalytics.interactionEventType.analyticsName}): " +
        messageAnalytics.eventName,
      reader_telemetry_data_rawdata = messageAnalytics
    )

    /**
     * A fixed event name with the connection type; the whole analytics object is the raw data.
     */
    fun createBleSideChannelScanResult(analytics: BleSideChannelAnalytics) = ReaderEs2Event(
      hw_event_name = "BLE Side Channel Scan Result",
      hw_connection_type = analytics.connectionType,
      reader_telemetry_data_rawdata = analytics
    )

    /**
     * connectionType is passed straight through, so a null here replaces the "" default and the
     * event carries null. Reader type and firmware stay "".
     */
    fun createFailedToParseR12SerialNumber(
      serialNumber: String,
      connectionType: String?
    ): ReaderEs2Event {
      // The fixed message is the event name, and raw data is an empty string.
      return ReaderEs2Event(
        hw_event_name = "Reader serial does not match a known APRD code.",
        hw_serial_number = serialNumber,
        hw_connection_type = connectionType,
        reader_telemetry_data_rawdata = "",
      )
    }

    /**
     * A fixed event name with the connection type; the whole transition analytics object is the
     * raw data.
     */
    fun createReaderWorkflowStateTransitionEvent(
      stateTransitionAnalytics: ReaderWorkflowStateTransitionAnalytics
    ) = ReaderEs2Event(
      hw_event_name = "Workflow State Transition",
      hw_connection_type = stateTransitionAnalytics.connectionType,
      reader_telemetry_data_rawdata = stateTransitionAnalytics
    )

    /**
     * hoursRemaining is stringified into a one-entry JSON map: 5 gives {"hours_remaining":"5"}.
     */
    fun createOfflineModePushNotificationEvent(
      eventName: String,
      eventAnalytics: OfflineModeNotificationAnalytics
    ) = ReaderEs2Event(
      hw_event_name = eventName,
      hw_serial_number = eventAnalytics.serialNumber,
      hw_reader_type_key = eventAnalytics.readerTypeKey,
      hw_firmware_version = eventAnalytics.firmwareVersion,
      hw_connection_type = eventAnalytics.connectionType,
      reader_telemetry_data_rawdata = Json.encodeToString(
        MapSerializer(String.serializer(), String.serializer()),
        mapOf("hours_remaining" to eventAnalytics.hoursRemaining.toString()),
      )
    )

    /**
     * Uses the same fixed READER_ERROR name as the V1 error branch in createReaderEvent. Payment
     * timings are set to null explicitly instead of the "" default. As an extension declared
     * inside the companion, it needs the companion in scope at the call site. The declared return
     * type is the base ReaderEs2Event.
     */
    fun CardreaderAnalytics.ReaderErrorEventAnalyticsV2.createReaderErrorEs2Event(): ReaderEs2Event =
      ReaderErrorEs2Event(
        hw_event_name = PeripheralEventValue.READER_ERROR.value,
        hw_serial_number = serialNumber,
        hw_reader_type_key = readerType,
        hw_firmware_version = firmwareVersion,
        hw_connection_type = connectionType,
        reader_telemetry_data_rawdata = getRawData(),
        reader_telemetry_payment_timing_rawdata = null,
        reader_telemetry_error_description = crsReaderError
      )

    /**
     * Only the reader id and the error are kept. Named arguments make this call independent of the
     * raw-data constructor's parameter order.
     */
    private fun CardreaderAnalytics.ReaderErrorEventAnalyticsV2.getRawData(): CardreaderAnalytics =
      ReaderErrorEventRawDataV2(
        cardReaderId = cardReaderId,
        crsReaderError = crsReaderError
      )
  }
}
