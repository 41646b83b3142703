/*
 * Records printer-alert interactions as analytics events. Each public method passes the alert's
 * print job ids and a fixed label to one private extension on Analytics. That extension builds a
 * single PrinterEs2Event and logs it, naming the event as the shared tag followed by the label.
 * The alert being shown is logged as VIEW, while the four button actions (printer queue, reprint,
 * dismiss, print here instead) are logged as ACTION.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealPrinterAlertAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : PrinterAlertAnalyticsLogger {

  /**
   * This is the only method that uses VIEW, which marks it as a display event rather than a user
   * action.
   */
  override fun logPrinterAlertShown(
    printJobIds: List<String>
  ) {
    analytics.logPrinterAlertActionEvent(
      PeripheralEventValue.VIEW,
      "Shown",
      printJobIds
    )
  }

  override fun logPrinterAlertPrinterQueueDeeplinkTapped(
    printJobIds: List<String>
  ) {
    analytics.logPrinterAlertActionEvent(
      PeripheralEventValue.ACTION,
      "Printer queue Tapped",
      printJobIds
    )
  }

  override fun logPrinterAlertReprintTapped(
    printJobIds: List<String>
  ) {
    analytics.logPrinterAlertActionEvent(
      PeripheralEventValue.ACTION,
      "Reprint Tapped",
      printJobIds
    )
  }

  override fun logPrinterAlertDismissTapped(
    printJobIds: List<String>
  ) {
    // Dismissal is labelled "Dismissed" rather than "… Tapped", unlike the other ACTION labels.
    analytics.logPrinterAlertActionEvent(
      PeripheralEventValue.ACTION,
      "Dismissed",
      printJobIds
    )
  }

  override fun logPrinterAlertPrintHereInsteadTapped(
    printJobIds: List<String>
  ) {
    analytics.logPrinterAlertActionEvent(
      PeripheralEventValue.ACTION,
      "Print here instead Tapped",
      printJobIds
    )
  }

  companion object {
    /**
     * This tag prefixes every event name this class logs, so all alert events share it.
     */
    private const val PRINTER_ALERT_TAG: String = "PrintJob Failed Toast"
  }

  /**
   * The eventName parameter takes the PeripheralEventValue and eventValue takes the label text.
   * For example, a reprint tap with ids ["a","b"] logs the name "PrintJob Failed Toast Reprint
   * Tapped", the ids wrapped in PrinterAlertAnalytics, and ACTION's value as the third argument.
   */
  private fun Analytics.logPrinterAlertActionEvent(
    eventName: PeripheralEventValue,
    eventValue: String,
    printJobIds: List<String>
  ) {
    logEvent(
      PrinterEs2Event(
        "$PRINTER_ALERT_TAG $eventValue",
        PeripheralAnalytics.PrinterAlertAnalytics(
          printJobIds
        ),
        eventName.value
      )
    )
  }

}
