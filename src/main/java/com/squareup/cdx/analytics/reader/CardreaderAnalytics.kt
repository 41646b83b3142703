/*
 * Declares the card reader telemetry payloads as @Serializable subtypes of one sealed class. Any
 * of them can therefore be encoded through the CardreaderAnalytics serializer, which writes a type
 * key naming the subtype next to its fields. Reader events share common fields through
 * ReaderAnalytics and ReaderEventInfo, while BLE, USB, record, TMS and e-money events carry flat
 * fields. Several events have a RawData type holding a subset of their fields with no defaults.
 * BleBatteryInfo and ReaderEventInfo are serializable but not subtypes, so the base serializer
 * cannot encode them alone.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Card reader telemetry payloads. Each one is logged to ES2, where a payload placed in
 * reader_telemetry_data_rawdata is written as JSON (see logReaderEventToEs2).
 */
@Serializable
sealed class CardreaderAnalytics {

  /**
   * How often BLE connections to a reader succeed.
   */
  @Serializable
  data class BleConnectionRateAnalytics(
    val readerName: String,
    val bleRate: String?
  ) : CardreaderAnalytics()

  /**
   * Battery readings sent along with BLE connection events.
   */
  @Serializable
  data class BleBatteryInfo(
    val percentage: String? = null,
    val batteryMode: String? = null,
    val milliamps: String? = null,
    val millivolts: String? = null,
    val celsius: String? = null,
    val isCritical: Boolean? = null
  )

  /**
   * A BLE reader moved from [previousBleState] to [currentBleState].
   */
  @Serializable
  data class BleConnectionStateTransitionAnalytics(
    val readerEventName: String,
    val hardwareSerialNumber: String,
    val readerName: String,
    val firmwareVersion: String,
    val batteryInfo: BleBatteryInfo? = null,
    val connectionError: String = "",
    val errorBeforeConnection: String = "",
    val secondsSinceLastLCRCommunication: String = "",
    val macAddress: String? = null,
    val cardReaderId: String? = null,
    val connectionSessionTraceId: String? = null,
    val currentBleState: String? = null,
    val previousBleState: String? = null,
    val receivedBleAction: String? = null,
    val unlocalizedDescription: String? = null,
    val rssiMin: Int? = null,
    val rssiMax: Int? = null,
    val rssiMean: Double? = null,
    val rssiVariance: Double? = null,
    val rssiStdDev: Double? = null,
    val rssiSamples: Int? = null,
    val hoursMinutesAndSecondsSinceLastLCRCommunicationString: String? = null,
    val secondsSinceLastSuccessfulConnection: Long? = null,
    val secondsSinceLastConnectionAttempt: Long? = null,
    val readerState: String? = null,
    val bleRate: String? = null,
    val bondedDevicesCountExcludingCurrent: Int? = null,
    val connectedDevicesCountExcludingCurrent: Int? = null,
    val internetConnection: String? = null,
    val additionalContext: String? = null,
    val connectionAttemptNumber: Int? = null,
    val disconnectStatus: String? = null,
    val disconnectRequestedBeforeDisconnection: Boolean? = null,
    val bluetoothEnabled: Boolean? = null,
    val willReconnect: Boolean? = null,
    val noReconnectReason: String? = null,
    val bleConnectType: String? = null,
    val splitFirmwareVersion: String? = null
  ) : CardreaderAnalytics()

  /**
   * The telemetry part of a [BleConnectionStateTransitionAnalytics], as written to ES2.
   */
  @Serializable
  data class BleConnectionStateTransitionAnalyticsRawData(
    val macAddress: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val currentBleState: String?,
    val previousBleState: String?,
    val receivedBleAction: String?,
    val unlocalizedDescription: String?,
    val rssiMin: Int?,
    val rssiMax: Int?,
    val rssiMean: Double?,
    val rssiVariance: Double?,
    val rssiStdDev: Double?,
    val rssiSamples: Int?,
    val hoursMinutesAndSecondsSinceLastLCRCommunicationString: String?,
    val secondsSinceLastSuccessfulConnection: Long?,
    val secondsSinceLastConnectionAttempt: Long?,
    val readerState: String?,
    val bleRate: String?,
    val bondedDevicesCountExcludingCurrent: Int?,
    val connectedDevicesCountExcludingCurrent: Int?,
    val internetConnection: String?,
    val additionalContext: String?,
    val connectionAttemptNumber: Int?,
    val disconnectStatus: String?,
    val disconnectRequestedBeforeDisconnection: Boolean?,
    val bluetoothEnabled: Boolean?,
    val willReconnect: Boolean?,
    val noReconnectReason: String?,
    val batteryMilliamps: String?,
    val batteryMillivolts: String?,
    val batteryCelsius: String?,
    val batteryIsCritical: Boolean?,
    val bleConnectType: String?,
    val splitFirmwareVersion: String?
  ) : CardreaderAnalytics()

  /**
   * A step of pairing a BLE reader.
   */
  @Serializable
  data class BlePairingEventAnalytics(
    val eventName: String,
    val serialNumber: String,
    val readerType: String,
    val firmwareVersion: String,
    val connectionType: String,
    val errorDescription: String,
    val lookingToPair: Boolean? = null,
    val macAddress: String? = null,
    val lastBondingFailureReason: String? = null,
    val lastDisconnectReason: String? = null,
    val diagnosticStatus: String? = null,
    val deviceStatusCoredumpPresent: Boolean? = null
  ) : CardreaderAnalytics()

  /**
   * Holds the six nullable fields of BlePairingEventAnalytics, without its event name, serial,
   * reader type, firmware, connection type and error description. No field has a default, so a
   * caller must pass each one, even as null. Decoding with default Json settings fails if a key is
   * missing.
   */
  @Serializable
  data class BlePairingEventAnalyticsRawData(
    val lookingToPair: Boolean?,
    val macAddress: String?,
    val lastBondingFailureReason: String?,
    val lastDisconnectReason: String?,
    val diagnosticStatus: String?,
    val deviceStatusCoredumpPresent: Boolean?
  ) : CardreaderAnalytics()

  /**
   * What a BLE reader advertised on its side channel.
   */
  @Serializable
  data class BleSideChannelAnalytics(
    val connectionType: String,
    val lastBondingFailureCode: Byte,
    val lastDisconnectReasonCode: Byte,
    val bleDiagnosticStatusCode: Byte,
    val coreDumpPresent: Boolean,
    val connectionSessionTraceId: String?
  ) : CardreaderAnalytics()

  /**
   * The device's Bluetooth changed to [statusName].
   */
  @Serializable
  data class BluetoothStatusChangedAnalytics(
    val statusName: String,
    val supportsBle: Boolean,
    val supportsBluetooth: Boolean
  ) : CardreaderAnalytics()

  /**
   * Either value may be null. Unlike ReaderBatteryInfoEventAnalytics it carries no ReaderEventInfo
   * and no battery mode, so it does not say which reader it came from.
   */
  @Serializable
  data class CardReaderBatteryInfoAnalytics(
    val percentage: Int?,
    val isCharging: Boolean?
  ) : CardreaderAnalytics()

  /**
   * What every reader event carries.
   */
  @Serializable
  data class ReaderEventInfo(
    val eventName: String,
    val serialNumber: String = "",
    val readerType: String = "",
    val firmwareVersion: String = "",
    val connectionType: String = "",
    val paymentTimings: String? = null,
    val inCommsRate: String? = null,
    val outCommsRate: String? = null,
    val chargeCycleCount: String? = null,
    val sessionId: String? = null,
    val cardReaderId: String? = null,
    val connectionSessionTraceId: String? = null,
    val splitFirmwareVersion: String? = null
  )

  /**
   * An event a connected reader reported; [info] holds what every such event carries.
   */
  @Serializable
  sealed class ReaderAnalytics : CardreaderAnalytics() {
    // Each subtype declares info as its first constructor property, so the common fields are
    // serialized once as a nested object. The getters below let callers read, for example,
    // serialNumber from any ReaderAnalytics without a when over subtypes.
    abstract val info: ReaderEventInfo

    // These getters have no backing field, so kotlinx.serialization does not write them; their
    // values appear in the JSON only inside info. A new common field has to go into
    // ReaderEventInfo to be stored at all.
    val eventName: String get() = info.eventName
    val serialNumber: String get() = info.serialNumber
    val readerType: String get() = info.readerType
    val firmwareVersion: String get() = info.firmwareVersion
    val connectionType: String get() = info.connectionType
    // No RawData type in this file has a paymentTimings field, unlike the comms rates, charge
    // cycle count, session and reader ids.
    val paymentTimings: String? get() = info.paymentTimings
    val inCommsRate: String? get() = info.inCommsRate
    val outCommsRate: String? get() = info.outCommsRate
    val chargeCycleCount: String? get() = info.chargeCycleCount
    val sessionId: String? get() = info.sessionId
    val cardReaderId: String? get() = info.cardReaderId
    val connectionSessionTraceId: String? get() = info.connectionSessionTraceId
    // ReaderErrorEventRawData, FirmwareUpdateReaderEventRawData, FwVersionsReaderEventRawData and
    // SecureSessionRevocationEventRawData have no field for this value.
    val splitFirmwareVersion: String? get() = info.splitFirmwareVersion

    // The event with only the common fields. ReaderEventRawData lists the same optional ones
    // except paymentTimings.
    @Serializable
    data class ReaderEventAnalytics(override val info: ReaderEventInfo) : ReaderAnalytics()

    // chargePercent is a required Long and isCharging a String, while
    // ReaderBatteryInfoEventAnalytics uses a nullable Int and Boolean. Code that fills one from
    // the other must convert both values.
    @Serializable
    data class BatteryReaderEventAnalytics(
      override val info: ReaderEventInfo,
      val chargePercent: Long,
      val isCharging: String
    ) : ReaderAnalytics()

    /**
     * The reader's battery, logged on its own.
     */
    @Serializable
    data class ReaderBatteryInfoEventAnalytics(
      override val info: ReaderEventInfo,
      val percentage: Int?,
      val isCharging: Boolean?,
      val batteryMode: String? = null
    ) : ReaderAnalytics()

    // serverTenderId is required while the client tender, payment session and card presence values
    // may be null. WithPaymentIdsReaderEventRawData keeps those three but has no serverTenderId.
    @Serializable
    data class WithPaymentIdsReaderEventAnalytics(
      override val info: ReaderEventInfo,
      val serverTenderId: String,
      val clientTenderId: String?,
      val paymentSessionId: String?,
      val cardPresenceRequired: Boolean?
    ) : ReaderAnalytics()

    /**
     * A firmware (SPE) event: [event] with [message], stamped [timestamp] by [source].
     */
    @Serializable
    data class FirmwareReaderEventAnalytics(
      override val info: ReaderEventInfo,
      val event: String,
      val message: String,
      val timestamp: Long,
      val source: String
    ) : ReaderAnalytics()

    // Both country codes may be null; FirmwareTmsEventRawData has the same two fields.
    @Serializable
    data class FirmwareTmsEventAnalytics(
      override val info: ReaderEventInfo,
      val tmsCountryCode: String?,
      val userCountryCode: String?
    ) : ReaderAnalytics()

    // All three version values may be null; CommsProtocolVersionReaderEventRawData has the same
    // three fields.
    @Serializable
    data class CommsProtocolVersionReaderEventAnalytics(
      override val info: ReaderEventInfo,
      val readerProtocolVersion: String?,
      val registerProtocolVersion: String?,
      val crCommsVersionResult: String?
    ) : ReaderAnalytics()

    // firmwareUpdateSessionId may be null. FirmwareUpdateReaderEventRawData keeps it but has no
    // splitFirmwareVersion.
    @Serializable
    data class FirmwareUpdateReaderEventAnalytics(
      override val info: ReaderEventInfo,
      val firmwareUpdateSessionId: String?
    ) : ReaderAnalytics()

    // The component versions are one nullable string, not a list or map, and
    // FwVersionsReaderEventRawData keeps it in that form.
    @Serializable
    data class FwVersionsReaderEventAnalytics(
      override val info: ReaderEventInfo,
      val firmwareComponentVersions: String?
    ) : ReaderAnalytics()

    // All sixteen payment fields default to null, so each step fills only what it has. With
    // default Json settings, fields still at their default are left out of the JSON.
    // PaymentReaderEventRawData repeats all sixteen without defaults.
    @Serializable
    data class PaymentReaderEventAnalytics(
      override val info: ReaderEventInfo,
      val paymentResult: String? = null,
      val standardMessage: String? = null,
      val cardAction: String? = null,
      val approvedOffline: Boolean? = null,
      val cardBrand: String? = null,
      val present: Boolean? = null,
      val willContinuePayment: Boolean? = null,
      val transactionType: String? = null,
      val amountAuthorized: Long? = null,
      val startPaymentResult: String? = null,
      val brandId: String? = null,
      val requestType: String? = null,
      val tmnTransactionResult: String? = null,
      val transactionId: String? = null,
      val loyaltyPassUrl: String? = null,
      val merchantLoyaltyId: String? = null
    ) : ReaderAnalytics()

    // crsReaderError is the only extra field and is required. ReaderErrorEventAnalyticsV2 carries
    // the same error with flat fields and a required cardReaderId; here cardReaderId comes from
    // info and may be null.
    @Serializable
    data class ReaderErrorEventAnalytics(
      override val info: ReaderEventInfo,
      val crsReaderError: String
    ) : ReaderAnalytics()

    // Title, description and UX hint may each be null, and SecureSessionRevocationEventRawData
    // keeps all three.
    @Serializable
    data class SecureSessionRevocationEventAnalytics(
      override val info: ReaderEventInfo,
      val title: String?,
      val description: String?,
      val uxHintString: String?
    ) : ReaderAnalytics()
  }

  /**
   * The seven nullable ReaderEventInfo fields other than paymentTimings. Event name, serial,
   * reader type, firmware and connection type are not in it.
   */
  @Serializable
  data class ReaderEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val splitFirmwareVersion: String?
  ) : CardreaderAnalytics()

  /**
   * Adds the client tender id, payment session id and card presence flag to the shared raw fields.
   * There is no serverTenderId.
   */
  @Serializable
  data class WithPaymentIdsReaderEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val clientTenderId: String?,
    val paymentSessionId: String?,
    val cardPresenceRequired: Boolean?,
    val splitFirmwareVersion: String?
  ) : CardreaderAnalytics()

  /**
   * Keeps the firmware event name but not its message, timestamp or source; event is the only
   * required field.
   */
  @Serializable
  data class FirmwareReaderEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val event: String,
    val splitFirmwareVersion: String?
  ) : CardreaderAnalytics()

  /**
   * The shared raw fields plus the TMS and user country codes.
   */
  @Serializable
  data class FirmwareTmsEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val tmsCountryCode: String?,
    val userCountryCode: String?,
    val splitFirmwareVersion: String?
  ) : CardreaderAnalytics()

  /**
   * The shared raw fields plus the reader and register protocol versions and the version check
   * result.
   */
  @Serializable
  data class CommsProtocolVersionReaderEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val readerProtocolVersion: String?,
    val registerProtocolVersion: String?,
    val crCommsVersionResult: String?,
    val splitFirmwareVersion: String?
  ) : CardreaderAnalytics()

  /**
   * The shared raw fields plus the update session id. Unlike most raw types here it has no
   * splitFirmwareVersion.
   */
  @Serializable
  data class FirmwareUpdateReaderEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val firmwareUpdateSessionId: String?
  ) : CardreaderAnalytics()

  /**
   * The shared raw fields plus the component versions string, also without splitFirmwareVersion.
   */
  @Serializable
  data class FwVersionsReaderEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val firmwareComponentVersions: String?
  ) : CardreaderAnalytics()

  /**
   * The shared raw fields, the sixteen payment fields and splitFirmwareVersion, none with a
   * default.
   */
  @Serializable
  data class PaymentReaderEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val paymentResult: String?,
    val standardMessage: String?,
    val cardAction: String?,
    val approvedOffline: Boolean?,
    val cardBrand: String?,
    val present: Boolean?,
    val willContinuePayment: Boolean?,
    val transactionType: String?,
    val amountAuthorized: Long?,
    val startPaymentResult: String?,
    val brandId: String?,
    val requestType: String?,
    val tmnTransactionResult: String?,
    val transactionId: String?,
    val loyaltyPassUrl: String?,
    val merchantLoyaltyId: String?,
    val splitFirmwareVersion: String?
  ) : CardreaderAnalytics()

  /**
   * Leaves out both connectionSessionTraceId and splitFirmwareVersion. crsReaderError is required
   * while the other five may be null.
   */
  @Serializable
  data class ReaderErrorEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val crsReaderError: String
  ) : CardreaderAnalytics()

  /**
   * The shared raw fields plus the title, description and UX hint, without splitFirmwareVersion.
   */
  @Serializable
  data class SecureSessionRevocationEventRawData(
    val inCommsRate: String?,
    val outCommsRate: String?,
    val chargeCycleCount: String?,
    val sessionId: String?,
    val cardReaderId: String?,
    val connectionSessionTraceId: String?,
    val title: String?,
    val description: String?,
    val uxHintString: String?
  ) : CardreaderAnalytics()

  /**
   * A reader reported the error [crsReaderError].
   */
  @Serializable
  data class ReaderErrorEventAnalyticsV2(
    val crsReaderError: String,
    val readerType: String,
    val connectionType: String,
    val firmwareVersion: String,
    val serialNumber: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String?
  ) : CardreaderAnalytics()

  /**
   * Only the reader id and the error from ReaderErrorEventAnalyticsV2. Reader type, connection,
   * firmware, serial and trace id are left out, and both fields are required.
   */
  @Serializable
  data class ReaderErrorEventRawDataV2(
    val cardReaderId: String,
    val crsReaderError: String
  ) : CardreaderAnalytics()

  /**
   * A message to or from the reader [readerId], named [messageName], with what may be logged of
   * it in [metadata].
   */
  @Serializable
  data class ReaderMessageAnalytics(
    val connectionType: String,
    val readerId: Int,
    val messageName: String,
    val metadata: Map<String, String>? = null
  ) : CardreaderAnalytics()

  /**
   * An interaction event (OUTPUT, to the caller) or action (INPUT, from the caller) named
   * [eventName].
   */
  @Serializable
  data class ReaderPaymentEventAnalytics(
    val interactionEventType: InteractionEventType,
    val eventName: String,
    val metadata: Map<String, String>? = null
  ) : CardreaderAnalytics() {
    // analyticsName is the text meant for logs: INPUT gives "Input" and OUTPUT gives "Output".
    // Renaming a constant leaves that text alone, though the serialized enum still uses the
    // constant's name.
    enum class InteractionEventType(val analyticsName: String) {
      INPUT("Input"),
      OUTPUT("Output")
    }
  }

  /**
   * A reader workflow moved from [previousState] to [newState].
   */
  @Serializable
  data class ReaderWorkflowStateTransitionAnalytics(
    val connectionType: String,
    val workflowName: String,
    val previousState: String,
    val newState: String
  ) : CardreaderAnalytics()

  /**
   * A record interaction ended.
   */
  @Serializable
  data class RecordInteractionAnalytics(
    val readerType: String,
    val recordInteractionEvent: String,
    val firmwareVersion: String,
    val readerSerialNumber: String,
    val usingSecureStorage: Boolean
  ) : CardreaderAnalytics() {
    /**
     * These getters are second names for the constructor fields and have no backing field, so only
     * the original names are serialized. connectionType returns readerType, so both names give the
     * same string.
     */
    val connectionType: String get() = readerType
    val recordInteraction: String get() = recordInteractionEvent
    val readerFirmwareVersion: String get() = firmwareVersion
    val serialNumber: String get() = readerSerialNumber
    /**
     * useSecureFlow is the same value as usingSecureStorage.
     */
    val useSecureFlow: Boolean get() = usingSecureStorage
  }

  /**
   * The serial is required, while the connection type may be null.
   */
  @Serializable
  data class SerialNumberParsingErrorAnalytics(
    val serialNumber: String,
    val connectionType: String?
  ) : CardreaderAnalytics()

  /**
   * The TMS lethality of a reader does not match the device's.
   */
  @Serializable
  data class TmsLethalityAnalytics(
    val serialNumber: String,
    val readerType: String,
    val firmwareVersion: String,
    val readerLethality: String?,
    val deviceLethality: String?
  ) : CardreaderAnalytics()

  /**
   * A USB reader was discovered, connected or disconnected.
   */
  @Serializable
  data class UsbCardreaderConnectionAnalytics(
    val readerSerialNumber: String,
    val readerType: String,
    val readerFwVersion: String,
    val readerId: String,
    val readerName: String
  ) : CardreaderAnalytics() {
    /**
     * These getters have no backing field, so only the constructor names are serialized.
     * connectionType returns readerId and portName returns readerName; a reader with id "usb-1"
     * reports connectionType "usb-1".
     */
    val serialNumber: String get() = readerSerialNumber
    val firmwareVersion: String get() = readerFwVersion
    val connectionType: String get() = readerId
    val portName: String get() = readerName
  }

  /**
   * The offline mode notification that warns [hoursRemaining] before the reader must reconnect.
   */
  @Serializable
  data class OfflineModeNotificationAnalytics(
    val serialNumber: String,
    val readerTypeKey: String,
    val firmwareVersion: String,
    val connectionType: String,
    val hoursRemaining: Long
  ) : CardreaderAnalytics()

  /**
   * E-money (TMN) payment steps, all of transaction [transactionId].
   */
  @Serializable
  sealed class EmoneyAnalytics : CardreaderAnalytics() {
    /**
     * Each subtype overrides this as a constructor property, so code can read the transaction of
     * any e-money event without a when over subtypes.
     */
    abstract val transactionId: String

    /**
     * The bare case: a step that carries only the transaction id.
     */
    @Serializable
    data class TmnAnalytics(override val transactionId: String) : EmoneyAnalytics()

    /**
     * audioMessage is required; it names the message played for this transaction.
     */
    @Serializable
    data class TmnAudioMessageAnalytics(
      override val transactionId: String,
      val audioMessage: String
    ) : EmoneyAnalytics()

    /**
     * Has the same two fields as TmnProxyMessageAnalytics. When encoded through the sealed base,
     * only the type key tells the two apart.
     */
    @Serializable
    data class TmnCommunicationAnalytics(
      override val transactionId: String,
      val connectionId: String?
    ) : EmoneyAnalytics()

    /**
     * miryoTransactionId is required, while connectionId may be null as in the communication and
     * proxy events.
     */
    @Serializable
    data class TmnMiryoAnalytics(
      override val transactionId: String,
      val connectionId: String?,
      val miryoTransactionId: String
    ) : EmoneyAnalytics()

    /**
     * Same fields as TmnCommunicationAnalytics; only the type differs.
     */
    @Serializable
    data class TmnProxyMessageAnalytics(
      override val transactionId: String,
      val connectionId: String?
    ) : EmoneyAnalytics()

    /**
     * A message to the TMN server; [eventLogSuccess] tells whether it went through.
     */
    @Serializable
    data class TmnToTmnAnalytics(
      override val transactionId: String,
      val eventLogSuccess: Boolean,
      val receiptDetailsId: String?
    ) : EmoneyAnalytics()
  }
}
