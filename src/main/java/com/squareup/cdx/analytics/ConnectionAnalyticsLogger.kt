/*
 * Declares the events of a peripheral scan. Start and stop share ScanAnalytics, a failed start
 * gets ScanFailedAnalytics with its reason, and every found device is reported with
 * DevicedDetectedAnalytics.
 */
package com.squareup.cdx.analytics

import com.squareup.cdx.analytics.ConnectionAnalytics.DevicedDetectedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanFailedAnalytics

/**
 * Logs scans for peripherals and what they find.
 */
interface ConnectionAnalyticsLogger {
  fun logScanStarted(scanAnalytics: ScanAnalytics)

  fun logScanStopped(scanAnalytics: ScanAnalytics)

  fun logScanStartFailed(scanFailedAnalytics: ScanFailedAnalytics)

  /**
   * Supported and unsupported devices take the same payload; the method chosen is the only thing
   * that tells them apart.
   */
  fun logSupportedDeviceFound(deviceDetectedAnalytics: DevicedDetectedAnalytics)

  fun logUnsupportedDeviceFound(deviceDetectedAnalytics: DevicedDetectedAnalytics)
}
