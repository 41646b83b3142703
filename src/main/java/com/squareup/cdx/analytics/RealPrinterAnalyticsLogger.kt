/*
 * Turns printer, cash drawer and discovery activity into analytics events. Each public method
 * picks a pair of event factories, one building a legacy ES1 event and one building an ES2 event.
 * It passes them with its input to a private helper, which builds both events and hands them to
 * logPrinterEvent. There, the ES1 event is logged unless a feature flag turns it off. The ES2
 * event is then stamped with the current network connection type, logged to Analytics with its raw
 * data encoded as a JSON string, and also sent in object form to MetronLogger when a second flag
 * is on.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.BarcodeScannerAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.CashDrawerAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.CashDrawerEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ChangePrintWidthAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintAttemptAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintJobAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintTimingDataAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterAlertAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterDiscoveryAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics.PrintAttemptEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics.PrintJobEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics.PrintPingHistoryEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterEs2Analytics.PrintServiceEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterExceptionAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterExceptionAnalytics.PrinterPortReleaseException
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterScoutAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterSplitTicketPrintAllEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationActionEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationEs2Analytics.PrinterStationOnOffFieldEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterTroubleshootingAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.RecordInteractionAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleAnalytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleEs2Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.ScannerScaleEs2Analytics
import com.squareup.cdx.analytics.events.CashDrawerEs2Event
import com.squareup.cdx.analytics.events.PrintAttemptEs1Event
import com.squareup.cdx.analytics.events.PrintFinishedEs1Event
import com.squareup.cdx.analytics.events.PrintStatusEs1Event
import com.squareup.cdx.analytics.events.PrinterEs1Event
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.cdx.analytics.events.PrinterSplitTicketPrintAllEs1Event
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.metron.events.LogEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import kotlinx.serialization.json.Json
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound into AppScope as the PrinterAnalyticsLogger implementation; it keeps no mutable state of
 * its own, so both feature flags and the network type are read again on every logging call.
 */
@ContributesBinding(AppScope::class)
class RealPrinterAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val features: Features,
  private val metronLogger: MetronLogger,
  private val connectivityMonitor: ConnectivityMonitor
) : PrinterAnalyticsLogger {
  /**
   * forPrintEnqueued needs the station as well as the job, so the ES2 factory is a lambda that
   * captures the possibly-null station, while the ES1 factory only ever sees the job.
   */
  override fun logPrintJobEnqueued(
    printJobAnalytics: PrintJobAnalytics,
    station: PrinterStationAnalytics?
  ) {
    logPrintJob(
        target = analytics,
        input = printJobAnalytics,
        printerEs1Event = PrintStatusEs1Event.Companion::printJobEnqueuedEs1,
        printerEs2Event = { PrinterEs2Event.forPrintEnqueued(it, station) }
    )
  }

  /**
   * A successful print is logged through the same job path as the failure outcomes below; only the
   * two factories differ.
   */
  override fun logPrintSuccess(printJobAnalytics: PrintJobAnalytics) {
    logPrintJob(
      target = analytics,
      input = printJobAnalytics,
      printerEs1Event = PrintFinishedEs1Event.Companion::printSuccessEs1,
      printerEs2Event = PrinterEs2Event.Companion::forPrintSuccess
    )
  }

  /**
   * A failed print uses the same job path as success, with the failure factories in place of the
   * success ones.
   */
  override fun logPrintFailed(printJobAnalytics: PrintJobAnalytics) {
    logPrintJob(
      target = analytics,
      input = printJobAnalytics,
      printerEs1Event = PrintFinishedEs1Event.Companion::printFailedEs1,
      printerEs2Event = PrinterEs2Event.Companion::forPrintFailed
    )
  }

  /**
   * Logs the printer-side pair through logPrinterEvent and then a separate cash drawer ES2 event.
   */
  override fun logPrinterDrivenCashDrawerOpened(printAttemptAnalytics: PrintAttemptAnalytics) {
    logPrinterAndCashDrawer(
      target = analytics,
      input = printAttemptAnalytics,
      printerEs1Event = PrintAttemptEs1Event.Companion::printerDrivenCashDrawerOpenedEs1,
      printerEs2Event = PrinterEs2Event.Companion::forPrinterDrivenCashDrawerOpened,
      cashDrawerEs2Event = CashDrawerEs2Event.Companion::cashDrawerOpenedEs2,
    )
  }

  /**
   * This and the next two methods report why a job had no printer to reach, each with its own pair
   * of factories.
   */
  override fun logTargetHardwarePrinterUnavailable(printJobAnalytics: PrintJobAnalytics) {
    logPrintJob(
      target = analytics,
      input = printJobAnalytics,
      printerEs1Event = PrintFinishedEs1Event.Companion::targetHardwarePrinterUnavailableEs1,
      printerEs2Event = PrinterEs2Event.Companion::forTargetHardwarePrinterUnavailable
    )
  }

  override fun logTargetHasNoHardwarePrinter(printJobAnalytics: PrintJobAnalytics) {
    logPrintJob(
      target = analytics,
      input = printJobAnalytics,
      printerEs1Event = PrintFinishedEs1Event.Companion::targetHasNoHardwarePrinterEs1,
      printerEs2Event = PrinterEs2Event.Companion::forTargetHasNoHardwarePrinter
    )
  }

  override fun logTargetDoesNotExist(printJobAnalytics: PrintJobAnalytics) {
    logPrintJob(
      target = analytics,
      input = printJobAnalytics,
      printerEs1Event = PrintFinishedEs1Event.Companion::targetDoesNotExistEs1,
      printerEs2Event = PrinterEs2Event.Companion::forTargetDoesNotExistError
    )
  }

  /**
   * The same station list goes to both factories, so the ES1 and ES2 events describe the same set
   * of stations.
   */
  override fun logPrintingServiceConnected(
    printerAnalytics: PrinterAnalytics,
    associatedPrinterStationsAnalytics: List<PrinterStationAnalytics>
  ) {
    logConnectionStatus(
        target = analytics,
        printerAnalytics = printerAnalytics,
        printerStations = associatedPrinterStationsAnalytics,
        printerEs1Event = PrinterEs1Event.Companion::printingServiceConnectedEs1,
        printerEs2Event = PrinterEs2Event.Companion::forPrintingServiceConnected
    )
  }

  /**
   * Mirrors the connected case with the disconnected factories, so both outcomes carry the same
   * printer and station data.
   */
  override fun logPrintingServiceDisconnected(
    printerAnalytics: PrinterAnalytics,
    associatedPrinterStationsAnalytics: List<PrinterStationAnalytics>
  ) {
    logConnectionStatus(
        target = analytics,
        printerAnalytics = printerAnalytics,
        printerStations = associatedPrinterStationsAnalytics,
        printerEs1Event = PrinterEs1Event.Companion::printingServiceDisconnectedEs1,
        printerEs2Event = PrinterEs2Event.Companion::forPrintingServiceDisconnected
    )
  }

  /**
   * The ping history string is passed unchanged to both factories; nothing here parses or trims
   * it.
   */
  override fun logPrinterDisconnectPingHistory(
    printerAnalytics: PrinterAnalytics,
    pingHistory: String
  ) {
    logPingHistory(
        target = analytics,
        printerAnalytics = printerAnalytics,
        pingHistory = pingHistory,
        printerEs1Event = PrinterEs1Event.Companion::printerDisconnectPingHistoryEs1,
        printerEs2Event = PrinterEs2Event.Companion::forPrinterDisconnectPingHistory
    )
  }

  /**
   * Both counts go to each factory in the same order, printedFromClick first and previouslyPrinted
   * second.
   */
  override fun logSplitTicketPrintAll(
    printedFromClick: Int,
    previouslyPrinted: Int
  ) {
    logSplitTicket(
        target = analytics,
        printedFromClick = printedFromClick,
        previouslyPrinted = previouslyPrinted,
        printerEs1Event = PrinterSplitTicketPrintAllEs1Event.Companion::splitTicketPrintAllEs1,
        printerEs2Event = PrinterEs2Event.Companion::forSplitTicketPrintAllEs1Event
    )
  }

  /**
   * Delegates to the private overload of the same name, which takes the target and the factories
   * as extra parameters.
   */
  override fun logPrinterScout(scoutAnalytics: PrinterScoutAnalytics) {
    logPrinterScout(
        target = analytics,
        scoutAnalytics = scoutAnalytics,
        printerEs1Event = PrinterEs1Event.Companion::printerScoutEs1,
        printerEs2Event = PrinterEs2Event.Companion::forPrinterScout
    )
  }

  /**
   * Delegates to the private overload of the same name with the discovery factories.
   */
  override fun logPrinterDiscovered(printerDiscoveryAnalytics: PrinterDiscoveryAnalytics) {
    logPrinterDiscovered(
      target = analytics,
      discoveryAnalytics = printerDiscoveryAnalytics,
      printerEs1Event = PrinterEs1Event.Companion::printerDiscoveredEs1,
      printerEs2Event = PrinterEs2Event.Companion::forPrinterDiscovered
    )
  }

  /**
   * The whole list is handed to each factory as one value, so a single pair of events covers every
   * printer fetched, including an empty list.
   */
  override fun logPrintersFetchedFromCache(printersAnalytics: List<PrinterAnalytics>) {
    logPrinterFetchedFromCache(
      target = analytics,
      printersAnalytics = printersAnalytics,
      printerEs1Event = PrinterEs1Event.Companion::printersFetchedFromCacheEs1,
      printerEs2Event = PrinterEs2Event.Companion::forPrintersFetchedFromCache
    )
  }

  /**
   * Logs one printer restored from cache, with the same single-printer shape as
   * logCachedPrinterDiscovered.
   */
  override fun logPrinterAddedFromCache(printersAnalytics: PrinterAnalytics) {
    logPrinterAddedFromCache(
      target = analytics,
      printersAnalytics = printersAnalytics,
      printerEs1Event = PrinterEs1Event.Companion::printerAddedFromCacheEs1,
      printerEs2Event = PrinterEs2Event.Companion::forPrinterAddedFromCache
    )
  }

  /**
   * Builds the same kind of event pair as logPrinterAddedFromCache, from the
   * cached-printer-discovered factories.
   */
  override fun logCachedPrinterDiscovered(printersAnalytics: PrinterAnalytics) {
    logCachedPrinterDiscovered(
      target = analytics,
      printersAnalytics = printersAnalytics,
      printerEs1Event = PrinterEs1Event.Companion::cachedPrinterDiscoveredEs1,
      printerEs2Event = PrinterEs2Event.Companion::forCachedPrinterDiscovered
    )
  }

  /**
   * Exceptions have no ES1 form; es1 is null, so the ES1 flag is never checked and only the ES2
   * event is logged, plus the Datadog copy if that flag is on.
   */
  override fun logPrinterException(printerExceptionAnalytics: PrinterExceptionAnalytics) {
    logPrinterEvent(
      target = analytics,
      es2 = PrinterEs2Event.forPrinterException(printerExceptionAnalytics),
      es1 = null
    )
  }

  /**
   * Kotlin evaluates arguments in the order they are written, so the ES2 factory runs before the
   * ES1 factory, even when the ES1 event is later dropped by the flag.
   */
  private fun logPrintJob(
    target: Analytics,
    input: PrintJobAnalytics,
    printerEs1Event: (PrintJobAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PrintJobAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(input),
      es1 = printerEs1Event(input)
    )
  }

  /**
   * The cash drawer factory takes no input, so the cash drawer event carries nothing from the
   * print attempt.
   */
  private fun logPrinterAndCashDrawer(
    target: Analytics,
    input: PrintAttemptAnalytics,
    printerEs1Event: (PrintAttemptAnalytics) -> PrintAttemptEs1Event,
    printerEs2Event: (PrintAttemptAnalytics) -> PrinterEs2Event,
    cashDrawerEs2Event: () -> CashDrawerEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(input),
      es1 = printerEs1Event(input)
    )
    // Logged after the printer events and straight to the target. It skips the ES1 flag, the
    // network-type stamping, the JSON encoding and the Datadog path.
    target.logEvent(cashDrawerEs2Event())
  }

  /**
   * Builds both connection events from the same printer and station list.
   */
  private fun logConnectionStatus(
    target: Analytics,
    printerAnalytics: PrinterAnalytics,
    printerStations: List<PrinterStationAnalytics>,
    printerEs1Event: (PrinterAnalytics, List<PrinterStationAnalytics>) -> PrinterEs1Event,
    printerEs2Event: (PrinterAnalytics, List<PrinterStationAnalytics>) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(printerAnalytics, printerStations),
      es1 = printerEs1Event(printerAnalytics, printerStations)
    )
  }

  /**
   * Builds both ping history events from the same printer and history string.
   */
  private fun logPingHistory(
    target: Analytics,
    printerAnalytics: PrinterAnalytics,
    pingHistory: String,
    printerEs1Event: (PrinterAnalytics, String) -> PrinterEs1Event,
    printerEs2Event: (PrinterAnalytics, String) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(printerAnalytics, pingHistory),
      es1 = printerEs1Event(printerAnalytics, pingHistory)
    )
  }

  /**
   * Builds both split ticket events from the same two counts, in the same order.
   */
  private fun logSplitTicket(
    target: Analytics,
    printedFromClick: Int,
    previouslyPrinted: Int,
    printerEs1Event: (Int, Int) -> PrinterSplitTicketPrintAllEs1Event,
    printerEs2Event: (Int, Int) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(printedFromClick, previouslyPrinted),
      es1 = printerEs1Event(printedFromClick, previouslyPrinted)
    )
  }

  /**
   * Builds both scout events from the same scout data.
   */
  private fun logPrinterScout(
    target: Analytics,
    scoutAnalytics: PrinterScoutAnalytics,
    printerEs1Event: (PrinterScoutAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PrinterScoutAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(scoutAnalytics),
      es1 = printerEs1Event(scoutAnalytics)
    )
  }

  /**
   * Builds both discovery events from the same discovery data.
   */
  private fun logPrinterDiscovered(
    target: Analytics,
    discoveryAnalytics: PrinterDiscoveryAnalytics,
    printerEs1Event: (PrinterDiscoveryAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PrinterDiscoveryAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(discoveryAnalytics),
      es1 = printerEs1Event(discoveryAnalytics)
    )
  }

  /**
   * Builds both events from the whole list of printers fetched from cache.
   */
  private fun logPrinterFetchedFromCache(
    target: Analytics,
    printersAnalytics: List<PrinterAnalytics>,
    printerEs1Event: (List<PrinterAnalytics>) -> PrinterEs1Event,
    printerEs2Event: (List<PrinterAnalytics>) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(printersAnalytics),
      es1 = printerEs1Event(printersAnalytics)
    )
  }

  /**
   * Builds both events from the one cached printer that was discovered.
   */
  private fun logCachedPrinterDiscovered(
    target: Analytics,
    printersAnalytics: PrinterAnalytics,
    printerEs1Event: (PrinterAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PrinterAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(printersAnalytics),
      es1 = printerEs1Event(printersAnalytics)
    )
  }

  /**
   * Builds both events from the one printer added from cache.
   */
  private fun logPrinterAddedFromCache(
    target: Analytics,
    printersAnalytics: PrinterAnalytics,
    printerEs1Event: (PrinterAnalytics) -> PrinterEs1Event,
    printerEs2Event: (PrinterAnalytics) -> PrinterEs2Event
  ) {
    logPrinterEvent(
      target = target,
      es2 = printerEs2Event(printersAnalytics),
      es1 = printerEs1Event(printersAnalytics)
    )
  }

  /**
   * Central sink for every printer event: ES1 first if allowed, then the stamped ES2 event to
   * Analytics, then the same stamped event to Datadog if enabled.
   */
  private fun logPrinterEvent(
    target: Analytics,
    es2: PrinterEs2Event,
    es1: EventStreamEvent? = null
  ) {
    // latest() is read on each call, so changing the flag takes effect from the next event without
    // rebuilding this logger.
    if (es1 != null && !features.latest(Features.Feature.DISABLE_ES1_LOGGING).value) {
      target.logEvent(es1)
    }

    // Stamping once and passing the same result to both sinks keeps the Analytics and Datadog
    // copies in agreement on the network type.
    val updatedEs2 = es2.addCommonProperties()
    logToEs2(target, updatedEs2)
    logToDataDog(updatedEs2)
  }

  /**
   * Returns a copy with posConnectionNetworkType filled in when the raw data type has that field.
   * Types listed in the first branch, and anything matched by else, come back as the same
   * instance.
   */
  private fun PrinterEs2Event.addCommonProperties(): PrinterEs2Event {
    // Computed before the type is checked, so the connectivity monitor is queried even for raw
    // data that ends up unchanged.
    val posConnectionNetworkType =
        PosConnectionNetworkType.fromInternetConnectionType(connectivityMonitor.internetConnection().value)
            .analyticsName
    return when (val rawData = printer_events_data_rawdata) {
      is BarcodeScannerAnalytics,
      is CashDrawerAnalytics,
      is CashDrawerEs2Analytics,
      is ChangePrintWidthAnalytics,
      is PrintAttemptAnalytics,
      is PrintJobAnalytics,
      is PrintTimingDataAnalytics,
      is PrinterAnalytics,
      is PrinterStationAnalytics,
      is PrinterStationConfigurationAnalytics,
      is PrinterStationActionEs2Analytics,
      is PrinterStationOnOffFieldEs2Analytics,
      is PrinterTroubleshootingAnalytics,
      is PrinterAlertAnalytics,
      is RecordInteractionAnalytics,
      is ScaleAnalytics,
      is ScaleEs2Analytics,
      is ScannerScaleEs2Analytics -> return this
      is PrinterEs2Analytics -> {
        // This when has no else, so it must cover every PrinterEs2Analytics subtype; adding a
        // subtype without a branch here stops the file from compiling.
        val analytics = when (rawData) {
          is PrintAttemptEs2Analytics -> rawData.copy(posConnectionNetworkType = posConnectionNetworkType)
          is PrintJobEs2Analytics -> rawData.copy(posConnectionNetworkType = posConnectionNetworkType)
          is PrintPingHistoryEs2Analytics -> rawData.copy(posConnectionNetworkType = posConnectionNetworkType)
          is PrintServiceEs2Analytics -> rawData.copy(posConnectionNetworkType = posConnectionNetworkType)
        }
        // Only the raw data is replaced; every other field of the event is kept by copy.
        copy(printer_events_data_rawdata = analytics)
      }
      is PrinterDiscoveryAnalytics -> {
        // Discovery data is stamped directly because it has a single concrete type with the field.
        copy(printer_events_data_rawdata = rawData.copy(posConnectionNetworkType = posConnectionNetworkType))
      }
      is PrinterExceptionAnalytics -> {
        // Also exhaustive without else: each PrinterExceptionAnalytics subtype needs its own
        // branch here.
        val analytics = when (rawData) {
          is PrinterPortReleaseException -> rawData.copy(posConnectionNetworkType = posConnectionNetworkType)
        }
        copy(printer_events_data_rawdata = analytics)
      }
      is PrinterScoutAnalytics -> {
        // Scout data is stamped the same way as discovery data.
        copy(printer_events_data_rawdata = rawData.copy(posConnectionNetworkType = posConnectionNetworkType))
      }
      is PrinterSplitTicketPrintAllEs2Analytics -> {
        // Split ticket data is stamped the same way, so its ES2 event carries the network type.
        copy(printer_events_data_rawdata = rawData.copy(posConnectionNetworkType = posConnectionNetworkType))
      }
      else -> this
    }
  }

  /**
   * Datadog receives the event with its raw data still as an object, since logToEs2 builds a
   * separate event rather than changing this one.
   */
  private fun logToDataDog(es2Event: PrinterEs2Event) {
    if (features.latest(Features.Feature.LOG_CDX_PRINTER_EVENTS_TO_DATADOG).value) {
      LogEvent.PrinterEvent(es2Event).run(metronLogger::log)
    }
  }

  /**
   * Analytics gets a copy whose raw data is a JSON string, while the event passed in keeps its
   * object form for the Datadog path.
   */
  private fun logToEs2(
    target: Analytics,
    es2Event: PrinterEs2Event
  ) {
    // Encoding through PeripheralAnalytics.serializer() rather than the subtype's own serializer
    // uses the polymorphic form of the sealed hierarchy. Raw data of any other type is passed
    // through as is.
    val rawData = when (val rawData = es2Event.printer_events_data_rawdata) {
      is PeripheralAnalytics -> Json.encodeToString(PeripheralAnalytics.serializer(), rawData)
      else -> rawData
    }

    // Only the event value, the raw data and the event name are carried into the new event; any
    // other property of es2Event is not copied.
    PrinterEs2Event(
        printer_events_eventvalue = es2Event.printer_events_eventvalue,
        printer_events_data_rawdata = rawData,
        printer_events_eventname = es2Event.printer_events_eventname
    ).run {
      target.logEvent(this)
    }
  }
}
