package com.squareup.cdx.analytics

import com.squareup.cdx.analytics.PeripheralAnalytics.PrinterStationConfigurationAnalytics

/**
 * Logs changes to printer station settings and the receipt settings reached from them.
 */
interface PrinterStationAnalyticsLogger {
  fun logPrinterSettingFieldToggle(
    printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
    toggleOption: String,
    isChecked: Boolean
  )

  fun logPrinterSettingEnablePrintReceipts(
    printerStationConfigurationAnalytics: PrinterStationConfigurationAnalytics,
    toggleOption: String
  )

  fun logRedirectToReceiptsSettings(source: String)

  fun logDeclinedReceiptSettingToggle(source: String, enabled: Boolean)
}
