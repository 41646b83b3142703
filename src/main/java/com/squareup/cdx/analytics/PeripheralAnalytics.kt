/*
 * Defines the kotlinx.serialization payloads for peripheral analytics as one sealed hierarchy, so
 * the PeripheralAnalytics serializer can encode any subtype polymorphically. In that encoding each
 * subtype is tagged with its serial name, by default its fully qualified class name, so moving or
 * renaming a class changes the tag. Most payloads are flat records of strings, flags and counts.
 * PrintJobAnalytics nests PrinterAnalytics and PrintAttemptAnalytics, which in turn nests
 * PrintTimingDataAnalytics, while the Es2 types carry much the same facts flattened into single
 * records. Fields with defaults may be left out of decoded input.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Payloads of peripheral (printer, cash drawer, barcode scanner, scale) analytics. A payload placed
 * in a printer event's raw data is written as JSON. [posConnectionNetworkType] fields are filled
 * in by the logger from the device's internet connection.
 */
@Serializable
sealed class PeripheralAnalytics {

  /**
   * A barcode scanner and what it scanned.
   */
  @Serializable
  data class BarcodeScannerAnalytics(
    val connectionType: String,
    val manufacturerName: String,
    val modelName: String,
    val deviceName: String,
    val productId: String,
    val vendorId: String,
    val modifier: String? = null,
    val barcode: String? = null,
    val error: String? = null
  ) : PeripheralAnalytics()

  /**
   * Identifies a cash drawer by connection and make only; CashDrawerEs2Analytics adds whether it
   * opened.
   */
  @Serializable
  data class CashDrawerAnalytics(
    val connectionType: String,
    val manufacturerName: String,
    val modelName: String
  ) : PeripheralAnalytics()

  /**
   * Repeats the CashDrawerAnalytics fields rather than wrapping that class, so a field added to
   * one is not added to the other.
   */
  @Serializable
  data class CashDrawerEs2Analytics(
    val connectionType: String,
    val manufacturerName: String,
    val modelName: String,
    val opened: Boolean
  ) : PeripheralAnalytics()

  /**
   * The print width of printer [printerId] changed from [oldWidth] to [newWidth].
   */
  @Serializable
  data class ChangePrintWidthAnalytics(
    val printerId: String,
    val oldWidth: String,
    val newWidth: String
  ) : PeripheralAnalytics()

  /**
   * A printer: how it is connected, what it is, and what is known about it.
   */
  @Serializable
  data class PrinterAnalytics(
    val connectionType: String,
    val manufacturerName: String,
    val modelName: String,
    val firmwareModelName: String = "",
    val uniqueAttribute: String = "",
    val id: String,
    val isStaticIpPrinter: Boolean = false,
    val ipAddress: String = "",
    val lastSeenTime: String = "",
    val consecutiveFailedOfflinePrints: Int = 0,
    val lastSeenFromCache: Boolean = false
  ) : PeripheralAnalytics()

  /**
   * How long the steps of a print attempt took, in milliseconds.
   */
  @Serializable
  data class PrintTimingDataAnalytics(
    val enqueuedToConnectAttemptMs: Long,
    val connectAttemptIntervalsMs: List<Long>,
    val sentDataToFinishedMs: Long,
    val totalFromEnqueuedToFinishedMs: Long
  ) : PeripheralAnalytics()

  /**
   * One attempt to print on [hardwareInfo], ending in [result].
   */
  @Serializable
  data class PrintAttemptAnalytics(
    val hardwareInfo: PrinterAnalytics,
    val result: String,
    val errorMessage: String = "",
    val vendorSpecificResultMap: Map<String, String>? = null,
    val portAcquisitionAttempts: Int = 0,
    val portAcquisitionAccumulatedDurationMs: Long = 0,
    val printTimingData: PrintTimingDataAnalytics? = null
  ) : PeripheralAnalytics()

  /**
   * A print job for the target [printTargetId] and its attempts so far.
   */
  @Serializable
  data class PrintJobAnalytics(
    val jobUuid: String,
    val printTargetId: String,
    val printTargetName: String,
    val sourceIdentifier: String,
    val printJobType: String,
    val hardwareInfo: PrinterAnalytics? = null,
    val latestPrintAttempt: PrintAttemptAnalytics? = null,
    val printAttemptsCount: Int = 0,
    val metadata: Map<String, String> = emptyMap(),
    val printerFeatureFlags: Map<String, String> = emptyMap(),
    val automaticRetry: Boolean = false,
    val availablePrinterIds: List<String> = emptyList()
  ) : PeripheralAnalytics()

  /**
   * A printer station (a named set of print settings) of the device.
   */
  @Serializable
  data class PrinterStationAnalytics(
    val stationId: String,
    val stationName: String,
    val printerId: String? = null,
    val enabledRoles: List<String> = emptyList()
  ) : PeripheralAnalytics()

  /**
   * The configuration screen of station [stationId].
   */
  @Serializable
  data class PrinterStationConfigurationAnalytics(
    val stationId: String,
    val stationName: String,
    val printerId: String? = null
  ) : PeripheralAnalytics()

  /**
   * Sealed and itself a PeripheralAnalytics, so its subtypes serialize within the same hierarchy,
   * and a when over it needs only the two branches below.
   */
  @Serializable
  sealed class PrinterStationEs2Analytics : PeripheralAnalytics() {
    // Records an action on station stationId; action is free text, not an enum, so any string is
    // accepted.
    @Serializable
    data class PrinterStationActionEs2Analytics(
      val stationId: String,
      val action: String
    ) : PrinterStationEs2Analytics()

    // One on/off setting of the station, named by field, and its checked state.
    @Serializable
    data class PrinterStationOnOffFieldEs2Analytics(
      val stationId: String,
      val field: String,
      val isChecked: Boolean
    ) : PrinterStationEs2Analytics()
  }

  /**
   * printerId is nullable but has no default, so callers must pass null explicitly when no printer
   * applies.
   */
  @Serializable
  data class PrinterTroubleshootingAnalytics(
    val printerId: String?,
    val step: String
  ) : PeripheralAnalytics()

  /**
   * The alert about failed print jobs [printJobIds].
   */
  @Serializable
  data class PrinterAlertAnalytics(
    val printJobIds: List<String>
  ) : PeripheralAnalytics()

  @Serializable
  data class RecordInteractionAnalytics(
    val recordInteraction: String,
    val useSecureFlow: Boolean
  ) : PeripheralAnalytics()

  /**
   * Scale identity only; ScaleEs2Analytics adds a reading.
   */
  @Serializable
  data class ScaleAnalytics(
    val connectionType: String,
    val manufacturerName: String,
    val modelName: String
  ) : PeripheralAnalytics()

  /**
   * reading is held as text, not a number, and defaults to null when no reading is given.
   */
  @Serializable
  data class ScaleEs2Analytics(
    val connectionType: String,
    val manufacturerName: String,
    val modelName: String,
    val reading: String? = null
  ) : PeripheralAnalytics()

  /**
   * A scanner-scale (a scale with a barcode scanner) event.
   */
  @Serializable
  data class ScannerScaleEs2Analytics(
    val connectionType: String,
    val manufacturerName: String,
    val modelName: String,
    val isScanner: Boolean,
    val unitOfMeasure: String,
    val weight: String?,
    val status: String?,
    val failureReason: String?,
    val barcode: String?
  ) : PeripheralAnalytics()

  /**
   * A printer found by a discovery of [discoveryType].
   */
  @Serializable
  data class PrinterDiscoveryAnalytics(
    val connectionType: String,
    val manufacturerName: String,
    val modelName: String,
    val discoveryType: String,
    val posConnectionNetworkType: String = ""
  ) : PeripheralAnalytics()

  /**
   * What a printer scout (a check of the printers a device should reach) found.
   */
  @Serializable
  data class PrinterScoutAnalytics(
    val expectedPrinterIds: List<String>,
    val foundPrinterIds: List<String>,
    val posConnectionNetworkType: String = ""
  ) : PeripheralAnalytics()

  /**
   * Keeps the two counts separately; their total is not stored. posConnectionNetworkType has the
   * same default as the other such fields and is left for the logger to fill.
   */
  @Serializable
  data class PrinterSplitTicketPrintAllEs2Analytics(
    val printedFromClick: Int,
    val previouslyPrinted: Int,
    val posConnectionNetworkType: String = ""
  ) : PeripheralAnalytics()

  /**
   * Sealed group for printer exceptions. It holds one subtype, and a new exception kind is added
   * as another nested subclass so it stays in the PeripheralAnalytics hierarchy.
   */
  @Serializable
  sealed class PrinterExceptionAnalytics : PeripheralAnalytics() {
    /**
     * Releasing the port of printer [printerId] failed with [message].
     */
    @Serializable
    data class PrinterPortReleaseException(
      val printerId: String,
      val message: String,
      val posConnectionNetworkType: String = ""
    ) : PrinterExceptionAnalytics()
  }

  /**
   * The ES2 forms of the printer payloads.
   */
  @Serializable
  sealed class PrinterEs2Analytics : PeripheralAnalytics() {
    /**
     * Flattens a printer together with its stations into one record. hasUniqueAttribute is a
     * Boolean where PrinterAnalytics holds a uniqueAttribute string, and stations carries full
     * PrinterStationAnalytics objects.
     */
    @Serializable
    data class PrintServiceEs2Analytics(
      val connectionType: String,
      val manufacturerName: String,
      val modelName: String,
      val firmwareModelName: String,
      val hasUniqueAttribute: Boolean,
      val printerId: String,
      val isStaticIpPrinter: Boolean,
      val stations: List<PrinterStationAnalytics>,
      val lastSeenFromCache: Boolean,
      val posConnectionNetworkType: String = ""
    ) : PrinterEs2Analytics()

    /**
     * The ping history travels as the single string pingDataDetail, so its format is set wherever
     * that string is built.
     */
    @Serializable
    data class PrintPingHistoryEs2Analytics(
      val connectionType: String,
      val manufacturerName: String,
      val modelName: String,
      val hasUniqueAttribute: Boolean,
      val printerId: String,
      val pingDataDetail: String,
      val posConnectionNetworkType: String = ""
    ) : PrinterEs2Analytics()

    /**
     * Puts the printer fields of PrinterAnalytics beside the attempt fields of
     * PrintAttemptAnalytics. Only posConnectionNetworkType has a default, so every other field
     * must be supplied when the payload is built or decoded.
     */
    @Serializable
    data class PrintAttemptEs2Analytics(
      val connectionType: String,
      val manufacturerName: String,
      val modelName: String,
      val errorMessage: String,
      val vendorSpecificResultMap: Map<String, String>?,
      val portAcquisitionAttempts: Int,
      val portAcquisitionAccumulatedDurationMs: Long,
      val printerId: String,
      val result: String,
      val isStaticIpPrinter: Boolean,
      val lastSeenTime: String,
      val consecutiveFailedOfflinePrints: Int,
      val lastSeenFromCache: Boolean,
      val posConnectionNetworkType: String = ""
    ) : PrinterEs2Analytics()

    /**
     * The widest payload: one job's timing, latest attempt, target, printer and scout fields in
     * one flat record. Its property names are the serialized keys, for example
     * sendDataToFinishedMs and printDataCharacterLength, so renaming any of them changes the
     * emitted record. Like PrintAttemptEs2Analytics, it has no defaults apart from
     * posConnectionNetworkType.
     */
    @Serializable
    data class PrintJobEs2Analytics(
      val connectionType: String,
      val manufacturerName: String,
      val modelName: String,
      val enqueuedToConnectAttemptMs: Long,
      val connectAttemptIntervalsMs: List<Long>,
      val sendDataToFinishedMs: Long,
      val totalFromEnqueuedToFinishedMs: Long,
      val result: String,
      val errorMessage: String,
      val vendorSpecificResultMap: Map<String, String>?,
      val portAcquisitionAttempts: Int,
      val portAcquisitionAccumulatedDurationMs: Long,
      val numberOfAttemptsBeforeSuccessOrFailure: Int,
      val printTargetId: String,
      val printTargetName: String,
      val printDataCharacterLength: String,
      val jobUuid: String,
      val sourceIdentifier: String,
      val printJobType: String,
      val metadata: Map<String, String>?,
      val printerFeatureFlags: Map<String, String>?,
      val isStaticIpPrinter: Boolean,
      val ipAddress: String,
      val devicePrinterScoutData: PrinterStationAnalytics?,
      val automaticRetry: Boolean,
      val lastSeenTime: String,
      val consecutiveFailedOfflinePrints: Int,
      val availablePrinterIds: List<String>,
      val lastSeenFromCache: Boolean,
      val posConnectionNetworkType: String = ""
    ) : PrinterEs2Analytics()
  }
}
