/*
 * Logs printer-station settings interactions through two channels. Field toggles and print-receipt
 * choices go to Analytics: they are always logged as an ES2 event, and also as an ES1 event unless
 * the DISABLE_ES1_LOGGING feature is on. Navigation to receipt settings and the declined-receipt
 * toggle go to MetronLogger as typed events. The Analytics methods pass companion factory
 * references to private helpers, which check the flag on every call, then build and log the
 * events.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics
import com.squareup.cdx.analytics.events.PrinterStationEs1Event
import com.squareup.cdx.analytics.events.PrinterStationEs2Event
import com.squareup.dagger.AppScope
import com.squareup.metron.events.receipts.ClickToggleDeclinedReceipts
import com.squareup.metron.events.receipts.ViewReceiptsSettingScreen
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation which delegates analytics logging to the injected [analytics] and [metronLogger] instances.
 */
@ContributesBinding(AppScope::class)
class RealPrinterStationAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val features: Features,
  private val metronLogger: MetronLogger
) : PrinterStationAnalyticsLogger {

  override fun logPrinterSettingFieldToggle(
    printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
    toggleOption: String,
    isChecked: Boolean
  ) {
    // The companion references let one helper serve any toggle event pair with this three-argument
    // shape.
    analytics.logToggle(
      printerStationConfigurationAnalytics,
      toggleOption,
      isChecked,
      PrinterStationEs1Event.Companion::printerSettingFieldToggleEs1,
      PrinterStationEs2Event.Companion::printerSettingFieldToggleEs2
    )
  }

  override fun logPrinterSettingEnablePrintReceipts(
    printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
    toggleOption: String
  ) {
    // This follows the same path as toggles, but the events carry no checked state.
    analytics.logReceipt(
      printerStationConfigurationAnalytics,
      toggleOption,
      PrinterStationEs1Event.Companion::printerSettingEnablePrintReceiptsEs1,
      PrinterStationEs2Event.Companion::printerSettingEnablePrintReceiptsEs2
    )
  }

  private fun Analytics.logReceipt(
    printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
    toggleOption: String,
    printerStationEs1Event: (PrinterStationConfigurationAnalytics, String) -> PrinterStationEs1Event,
    printerStationEs2Event: (PrinterStationConfigurationAnalytics, String) -> PrinterStationEs2Event
  ) {
    // The flag is read on each call, so a change applies to the next log. When it is on, only the
    // ES2 event is logged.
    if (!features.latest(Feature.DISABLE_ES1_LOGGING).value) {
      logEvent(
        printerStationEs1Event(
          printerStationConfigurationAnalytics,
          toggleOption
        )
      )
    }

    // The ES2 event is logged unconditionally and after any ES1 event.
    logEvent(
      printerStationEs2Event(
        printerStationConfigurationAnalytics,
        toggleOption
      )
    )
  }

  override fun logRedirectToReceiptsSettings(source: String) {
    // This goes to MetronLogger only; no Analytics event or feature check is involved.
    metronLogger.log(ViewReceiptsSettingScreen(source))
  }

  override fun logDeclinedReceiptSettingToggle(
    source: String,
    enabled: Boolean
  ) {
    // The constructor receives enabled first and source second, the reverse of this method's
    // parameter order.
    metronLogger.log(ClickToggleDeclinedReceipts(enabled, source))
  }

  /**
   * This helper mirrors logReceipt but threads isChecked into both event builders.
   */
  private fun Analytics.logToggle(
    printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
    toggleOption: String,
    isChecked: Boolean,
    printerStationEs1Event: (PrinterStationConfigurationAnalytics, String, Boolean) -> PrinterStationEs1Event,
    printerStationEs2Event: (PrinterStationConfigurationAnalytics, String, Boolean) -> PrinterStationEs2Event
  ) {
    // With the flag off, one tap produces two events, ES1 then ES2. With it on, only ES2 is
    // produced.
    if (!features.latest(Feature.DISABLE_ES1_LOGGING).value) {
      logEvent(
        printerStationEs1Event(
          printerStationConfigurationAnalytics,
          toggleOption,
          isChecked
        )
      )
    }
    logEvent(
      printerStationEs2Event(
        printerStationConfigurationAnalytics,
        toggleOption,
        isChecked
      )
    )
  }
}
