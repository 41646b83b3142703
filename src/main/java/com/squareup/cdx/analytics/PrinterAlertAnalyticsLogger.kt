package com.squareup.cdx.analytics

/**
 * Logs what the merchant does with the alert about failed print jobs.
 */
interface PrinterAlertAnalyticsLogger {
  fun logPrinterAlertShown(printJobIds: List<String>)

  fun logPrinterAlertPrinterQueueDeeplinkTapped(printJobIds: List<String>)

  fun logPrinterAlertReprintTapped(printJobIds: List<String>)

  fun logPrinterAlertDismissTapped(printJobIds: List<String>)

  fun logPrinterAlertPrintHereInsteadTapped(printJobIds: List<String>)
}
