/*
 * Implements BarcodeScannerAnalyticsLogger by building a BarcodeScannerEs2Event through the
 * factory that matches each call and passing it to the injected Analytics. The logger keeps no
 * state and does no filtering or batching, so each call sends exactly one event, in the caller's
 * order.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PeripheralAnalytics.BarcodeScannerAnalytics
import com.squareup.cdx.analytics.events.BarcodeScannerEs2Event
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs each barcode scanner event to ES2.
 */
@ContributesBinding(AppScope::class)
class RealBarcodeScannerAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : BarcodeScannerAnalyticsLogger {
  /**
   * Connected and disconnected use separate factories on the same payload type, so the two arrive
   * as distinct events.
   */
  override fun logBarcodeScannerConnected(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerConnected(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerDisconnected(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerDisconnected(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerSuccessfulScan(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerSuccessfulScan(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerFailedScan(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    analytics.logEvent(BarcodeScannerEs2Event.forBarcodeScannerFailedScan(barcodeScannerAnalytics))
  }

  override fun logBarcodeScannerUnexpectedModifier(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    analytics.logEvent(
      BarcodeScannerEs2Event.forBarcodeScannerUnexpectedModifier(barcodeScannerAnalytics)
    )
  }

  override fun logBarcodeScannerUnsupportedModifier(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    analytics.logEvent(
      BarcodeScannerEs2Event.forBarcodeScannerUnsupportedModifier(barcodeScannerAnalytics)
    )
  }

  /**
   * This is the only method here without a BarcodeScannerAnalytics payload: vendorId and productId
   * go to the factory unchanged.
   */
  override fun logUnsupportedScanner(vendorId: Int, productId: Int) {
    analytics.logEvent(BarcodeScannerEs2Event.forUnsupportedScanner(vendorId, productId))
  }

  /**
   * Scale scans are reported through this scanner logger; ScaleAnalyticsLogger declares no events.
   */
  override fun logScannerScaleSuccessfulScan(barcodeScannerAnalytics: BarcodeScannerAnalytics) {
    analytics.logEvent(BarcodeScannerEs2Event.forScannerScaleSuccessfulScan(barcodeScannerAnalytics))
  }
}
