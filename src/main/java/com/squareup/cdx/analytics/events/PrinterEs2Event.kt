/*
 * Builds the analytics events that printer code reports under the printer catalog. Each companion
 * factory pairs a RegisterActionName value, a raw data payload and a category. The action name
 * goes into printer_events_eventvalue and the category (ACTION, ERROR or PRINTING) into
 * printer_events_eventname. Payloads come from one of three sources: an overloaded private
 * toEs2Data mapping that flattens the caller's analytics model into a PeripheralAnalytics subtype,
 * the caller's object passed through unchanged, or a JSON string. The factories keep no state, so
 * they can be called in any order.
 */
package com.squareup.cdx.analytics.events

import androidx.annotation.VisibleForTesting
import com.squareup.analytics.RegisterActionName.PRINTERS_FETCHED_FROM_CACHE
import com.squareup.analytics.RegisterActionName.PRINTER_ADDED_FROM_CACHE
import com.squareup.analytics.RegisterActionName.PRINTER_CACHED_PRINTER_DISCOVERED
import com.squareup.analytics.RegisterActionName.PRINTER_CONNECT
import com.squareup.analytics.RegisterActionName.PRINTER_DISCONNECT
import com.squareup.analytics.RegisterActionName.PRINTER_DISCONNECT_TCP_PING_HISTORY
import com.squareup.analytics.RegisterActionName.PRINTER_DISCOVERED
import com.squareup.analytics.RegisterActionName.PRINTER_DRIVEN_CASH_DRAWER_OPENED
import com.squareup.analytics.RegisterActionName.PRINT_JOB_ENQUEUED
import com.squareup.analytics.RegisterActionName.PRINT_JOB_FAILED
import com.squareup.analytics.RegisterActionName.PRINT_JOB_SUCCEEDED
import com.squareup.analytics.RegisterActionName.PRINT_SCOUT
import com.squareup.analytics.RegisterActionName.PRINT_SPOOLER_NO_HARDWARE_PRINTER_ERROR
import com.squareup.analytics.RegisterActionName.PRINT_SPOOLER_TARGET_DOES_NOT_EXIST_ERROR
import com.squareup.analytics.RegisterActionName.PRINT_SPOOLER_TARGET_HARDWARE_PRINTER_UNAVAILABLE_ERROR
import com.squareup.analytics.RegisterActionName.SPLIT_TICKET_PRINT_ALL
import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintAttemptAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintJobAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterDiscoveryAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics.PrintAttemptEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics.PrintJobEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics.PrintPingHistoryEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics.PrintServiceEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterExceptionAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterScoutAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationAnalytics
import com.squareup.cdx.analytics.events.PeripheralEventValue.ACTION
import com.squareup.cdx.analytics.events.PeripheralEventValue.ERROR
import com.squareup.cdx.analytics.events.PeripheralEventValue.PRINTING
import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Printer events reported to ES2 under the printer catalog. Each factory in the companion builds
 * one event together with its raw data.
 */

data class PrinterEs2Event(
  val printer_events_eventvalue: String,
  val printer_events_data_rawdata: Any,
  val printer_events_eventname: String
) : AppEvent(PeripheralEventValue.PRINTER_CATALOG.value) {

  /**
   * Stateless factories; callers pick the one matching the printer occurrence, and the argument
   * type decides which toEs2Data overload shapes the payload.
   */
  companion object {
    /**
     * Only job factory that forwards a station, which lands in devicePrinterScoutData; the other
     * job factories pass null. The job mapping reports numberOfAttemptsBeforeSuccessOrFailure as
     * printAttemptsCount minus one, so a job printed on its third attempt reports 2 and a
     * first-try job reports 0. printDataCharacterLength is sent as an empty string.
     */
    fun forPrintEnqueued(
      printJobAnalytics: PrintJobAnalytics,
      station: PrinterStationAnalytics?
    ) = PrinterEs2Event(
        PRINT_JOB_ENQUEUED.value,
        printJobAnalytics.toEs2Data(station),
        ACTION.value
    )

    /**
     * Same job payload as the enqueue event, built with no station, so devicePrinterScoutData is
     * null.
     */
    fun forPrintSuccess(
      printJobAnalytics: PrintJobAnalytics
    ) = PrinterEs2Event(
        PRINT_JOB_SUCCEEDED.value,
        printJobAnalytics.toEs2Data(null),
        ACTION.value
    )

    /**
     * Shares the job mapping with success; only the action name differs, so the payload fields
     * such as result and errorMessage carry the difference.
     */
    fun forPrintFailed(
      printJobAnalytics: PrintJobAnalytics
    ) = PrinterEs2Event(
        PRINT_JOB_FAILED.value,
        printJobAnalytics.toEs2Data(null),
        ACTION.value
    )

    /**
     * Uses the attempt mapping, which copies connection, model, id, cache and offline-failure
     * fields out of hardwareInfo alongside the attempt's result and port acquisition figures.
     */
    fun forPrinterDrivenCashDrawerOpened(
      printAttemptAnalytics: PrintAttemptAnalytics
    ) = PrinterEs2Event(
        PRINTER_DRIVEN_CASH_DRAWER_OPENED.value,
        printAttemptAnalytics.toEs2Data(),
        ACTION.value
    )

    /**
     * Print spooler target errors for print jobs.
     */
    fun forTargetDoesNotExistError(
      printJobAnalytics: PrintJobAnalytics
    ) = PrinterEs2Event(
        PRINT_SPOOLER_TARGET_DOES_NOT_EXIST_ERROR.value,
        printJobAnalytics.toEs2Data(null),
        ERROR.value
    )

    /**
     * ERROR category like the other spooler target errors; the payload is the job mapping with a
     * null station.
     */
    fun forTargetHasNoHardwarePrinter(
      printJobAnalytics: PrintJobAnalytics
    ) = PrinterEs2Event(
        PRINT_SPOOLER_NO_HARDWARE_PRINTER_ERROR.value,
        printJobAnalytics.toEs2Data(null),
        ERROR.value
    )

    /**
     * Differs from the two factories above only in its action name.
     */
    fun forTargetHardwarePrinterUnavailable(
      printJobAnalytics: PrintJobAnalytics
    ) = PrinterEs2Event(
        PRINT_SPOOLER_TARGET_HARDWARE_PRINTER_UNAVAILABLE_ERROR.value,
        printJobAnalytics.toEs2Data(null),
        ERROR.value
    )

    /**
     * The payload is PrintServiceEs2Analytics with the given stations list. uniqueAttribute is
     * reduced to a boolean, true when it is not blank, so its text never reaches the event.
     */
    fun forPrintingServiceConnected(
      printerAnalytics: PrinterAnalytics,
      stations: List<PrinterStationAnalytics>
    ) = PrinterEs2Event(
        PRINTER_CONNECT.value,
        printerAnalytics.toEs2Data(stations),
        ACTION.value
    )

    /**
     * Same mapping as the connect event, so connect and disconnect payloads line up field for
     * field.
     */
    fun forPrintingServiceDisconnected(
      printerAnalytics: PrinterAnalytics,
      stations: List<PrinterStationAnalytics>
    ) = PrinterEs2Event(
        PRINTER_DISCONNECT.value,
        printerAnalytics.toEs2Data(stations),
        ACTION.value
    )

    /**
     * The String argument selects the ping-history overload of toEs2Data. That overload keeps
     * fewer hardware fields than the connect mapping (no firmware model, static IP, stations or
     * cache flag) and attaches pingDataDetail as given.
     */
    fun forPrinterDisconnectPingHistory(
      printerAnalytics: PrinterAnalytics,
      pingDataDetail: String
    ) = PrinterEs2Event(
        PRINTER_DISCONNECT_TCP_PING_HISTORY.value,
        printerAnalytics.toEs2Data(pingDataDetail),
        ACTION.value
    )

    /**
     * The scout analytics object is passed through as the payload without any mapping.
     */
    fun forPrinterScout(
      scoutAnalytics: PrinterScoutAnalytics
    ) = PrinterEs2Event(
        PRINT_SCOUT.value,
        scoutAnalytics,
        ACTION.value
    )

    /**
     * The discovery analytics object is used as the payload as is.
     */
    fun forPrinterDiscovered(
      printerDiscoveryAnalytics: PrinterDiscoveryAnalytics
    ) = PrinterEs2Event(
        PRINTER_DISCOVERED.value,
        printerDiscoveryAnalytics,
        ACTION.value
    )

    /**
     * The payload is a String encoded twice. The list is first encoded to a JSON array string, and
     * that string becomes the value under "cachedPrinters" in a map that is encoded again. Two
     * cached printers yield {"cachedPrinters":"[{...},{...}]"} with the inner array escaped, and
     * an empty list yields {"cachedPrinters":"[]"}.
     */
    fun forPrintersFetchedFromCache(cachedPrinters: List<PrinterAnalytics>) = PrinterEs2Event(
      PRINTERS_FETCHED_FROM_CACHE.value,
      Json.encodeToString(
        MapSerializer(String.serializer(), String.serializer()),
        serializePrinterAnalyticsList(cachedPrinters).let { mapOf("cachedPrinters" to it) }
      ),
      PRINTING.value
    )

    /**
     * Encodes the list with the serializer generated for PrinterAnalytics, so every field of each
     * printer is included, unlike the reduced toEs2Data mappings.
     */
    private fun serializePrinterAnalyticsList(
      printers: List<PrinterAnalytics>
    ): String {
      val serializeList = ListSerializer(PrinterAnalytics.serializer())
      return Json.encodeToString(serializeList, printers)
    }

    /**
     * Sends the full PrinterAnalytics object as the payload under the PRINTING category rather
     * than a flattened mapping.
     */
    fun forCachedPrinterDiscovered(
      printerAnalytics: PrinterAnalytics
    ) = PrinterEs2Event(
      PRINTER_CACHED_PRINTER_DISCOVERED.value,
      printerAnalytics,
      PRINTING.value
    )

    /**
     * Same payload shape and category as the cached-discovery event; only the action name tells
     * them apart.
     */
    fun forPrinterAddedFromCache(
      printerAnalytics: PrinterAnalytics
    ) = PrinterEs2Event(
      PRINTER_ADDED_FROM_CACHE.value,
      printerAnalytics,
      PRINTING.value
    )

    /**
     * Both counts are copied unchanged into a PrinterSplitTicketPrintAllEs2Analytics payload, with
     * no validation or arithmetic.
     */
    fun forSplitTicketPrintAllEs1Event(
      printedFromClick: Int,
      previouslyPrinted: Int
    ) = PrinterEs2Event(
      SPLIT_TICKET_PRINT_ALL.value,
      toPrinterSplitTicketPrintAllEs2AnalyticsEs2RawData(printedFromClick, previouslyPrinted),
      ACTION.value
    )

    /**
     * Uses a fixed literal as the event value instead of a RegisterActionName constant, so every
     * exception event carries the same port-release text whatever the analytics object holds.
     */
    fun forPrinterException(
      printerExceptionAnalytics: PrinterExceptionAnalytics
    ) = PrinterEs2Event(
      printer_events_eventvalue = "Printer Exception: failed to release port",
      printer_events_data_rawdata = printerExceptionAnalytics,
      printer_events_eventname = ERROR.value
    )

    /**
     * Wraps the two counts; returns the PeripheralAnalytics supertype so the payload matches the
     * other mappings.
     */
    private fun toPrinterSplitTicketPrintAllEs2AnalyticsEs2RawData(
      printedFromClick: Int,
      previouslyPrinted: Int
    ): PeripheralAnalytics = PeripheralAnalytics.PrinterSplitTicketPrintAllEs2Analytics(
      printedFromClick = printedFromClick,
      previouslyPrinted = previouslyPrinted
    )

    /**
     * Maps [PrinterAnalytics] to [PrintServiceEs2Analytics].
     */
    private fun PrinterAnalytics.toEs2Data(
      stations: List<PrinterStationAnalytics>
    ): PeripheralAnalytics = PrintServiceEs2Analytics(
      connectionType,
      manufacturerName,
      modelName,
      firmwareModelName,
      uniqueAttribute.isNotBlank(),
      id,
      isStaticIpPrinter,
      stations,
      lastSeenFromCache
    )

    /**
     * Maps [PrinterAnalytics] to [PrintPingHistoryEs2Analytics].
     */
    private fun PrinterAnalytics.toEs2Data(
      pingDataDetail: String
    ): PeripheralAnalytics = PrintPingHistoryEs2Analytics(
      connectionType,
      manufacturerName,
      modelName,
      uniqueAttribute.isNotBlank(),
      id,
      pingDataDetail
    )

    /**
     * Attempt data is required here, so no fallbacks are applied, unlike the job mapping, where
     * hardware info and the latest attempt may be absent. lastSeenTime and
     * consecutiveFailedOfflinePrints come from hardwareInfo, not from the attempt itself.
     */
    private fun PrintAttemptAnalytics.toEs2Data(): PeripheralAnalytics = PrintAttemptEs2Analytics(
      hardwareInfo.connectionType,
      hardwareInfo.manufacturerName,
      hardwareInfo.modelName,
      errorMessage,
      vendorSpecificResultMap,
      portAcquisitionAttempts,
      portAcquisitionAccumulatedDurationMs,
      hardwareInfo.id,
      result,
      hardwareInfo.isStaticIpPrinter,
      hardwareInfo.lastSeenTime,
      hardwareInfo.consecutiveFailedOfflinePrints,
      hardwareInfo.lastSeenFromCache
    )

    /**
     * Maps [PrintJobAnalytics] to [PrintJobEs2Analytics]; missing hardware or attempt data falls
     * back to empty values, and empty metadata or feature flag maps are sent as null.
     */
    @VisibleForTesting
    internal fun PrintJobAnalytics.toEs2Data(station: PrinterStationAnalytics?): PeripheralAnalytics =
      PrintJobEs2Analytics(
        connectionType = hardwareInfo?.connectionType ?: "",
        manufacturerName = hardwareInfo?.manufacturerName ?: "",
        modelName = hardwareInfo?.modelName ?: "",
        enqueuedToConnectAttemptMs = latestPrintAttempt?.printTimingData?.enqueuedToConnectAttemptMs
            ?: 0,
        connectAttemptIntervalsMs = latestPrintAttempt?.printTimingData?.connectAttemptIntervalsMs
            ?: listOf(),
        sendDataToFinishedMs = latestPrintAttempt?.printTimingData?.sentDataToFinishedMs ?: 0,
        totalFromEnqueuedToFinishedMs = latestPrintAttempt?.printTimingData?.totalFromEnqueuedToFinishedMs
            ?: 0,
        result = latestPrintAttempt?.result ?: "",
        errorMessage = latestPrintAttempt?.errorMessage ?: "",
        vendorSpecificResultMap = latestPrintAttempt?.vendorSpecificResultMap,
        portAcquisitionAttempts = latestPrintAttempt?.portAcquisitionAttempts ?: 0,
        portAcquisitionAccumulatedDurationMs = latestPrintAttempt?.portAcquisitionAccumulatedDurationMs
            ?: 0,
        numberOfAttemptsBeforeSuccessOrFailure = printAttemptsCount - 1,
        printTargetId = printTargetId,
        printTargetName = printTargetName,
        printDataCharacterLength = "",
        jobUuid = jobUuid,
        sourceIdentifier = sourceIdentifier,
        printJobType = printJobType,
        metadata = metadata.ifEmpty { null },
        printerFeatureFlags = printerFeatureFlags.ifEmpty { null },
        isStaticIpPrinter = hardwareInfo?.isStaticIpPrinter ?: false,
        ipAddress = hardwareInfo?.ipAddress ?: "",
        devicePrinterScoutData = station,
        automaticRetry = automaticRetry,
        lastSeenTime = hardwareInfo?.lastSeenTime ?: "",
        consecutiveFailedOfflinePrints = hardwareInfo?.consecutiveFailedOfflinePrints ?: 0,
        availablePrinterIds = availablePrinterIds,
        lastSeenFromCache = hardwareInfo?.lastSeenFromCache ?: false
      )
  }
}
