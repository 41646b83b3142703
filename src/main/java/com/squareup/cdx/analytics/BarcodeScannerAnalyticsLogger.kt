/*
 * Declares the barcode scanner events the app can log. Each takes the scanner's full
 * BarcodeScannerAnalytics payload except logUnsupportedScanner, which takes only two ids.
 */
package com.squareup.cdx.analytics

import com.squareup.cdx.analytics.PeripheralAnalytics.BarcodeScannerAnalytics

/**
 * Logs barcode scanners coming and going and what they scan.
 */
interface BarcodeScannerAnalyticsLogger {
  fun logBarcodeScannerConnected(barcodeScannerAnalytics: BarcodeScannerAnalytics)

  fun logBarcodeScannerDisconnected(barcodeScannerAnalytics: BarcodeScannerAnalytics)

  fun logBarcodeScannerSuccessfulScan(barcodeScannerAnalytics: BarcodeScannerAnalytics)

  fun logBarcodeScannerFailedScan(barcodeScannerAnalytics: BarcodeScannerAnalytics)

  fun logBarcodeScannerUnexpectedModifier(barcodeScannerAnalytics: BarcodeScannerAnalytics)

  fun logBarcodeScannerUnsupportedModifier(barcodeScannerAnalytics: BarcodeScannerAnalytics)

  /**
   * Takes the ids as Int, while BarcodeScannerAnalytics holds vendorId and productId as String.
   */
  fun logUnsupportedScanner(vendorId: Int, productId: Int)

  fun logScannerScaleSuccessfulScan(barcodeScannerAnalytics: BarcodeScannerAnalytics)
}
