/*
 * Implements BtScanAnalytics by mapping each call to one BtScanEvent and passing it to
 * Analytics.logEvent. Enums are sent by name, so renaming a ScanType or StartFailureReason
 * constant changes the logged string.
 */
package com.squareup.logging

import com.squareup.analytics.Analytics
import com.squareup.dagger.AppScope
import com.squareup.logging.BtScanAnalytics.BtScanEvent
import com.squareup.logging.BtScanAnalytics.ScanType
import com.squareup.logging.BtScanAnalytics.StartFailureReason
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs each Bluetooth scan event to Eventstream 2 through [Analytics].
 */
@ContributesBinding(AppScope::class)
class RealBtScanAnalytics @Inject constructor(
  private val analytics: Analytics
) : BtScanAnalytics {
  override fun logScanStarted(scanType: ScanType) {
    analytics.logEvent(BtScanEvent.ScanStarted(scanType.name))
  }

  override fun logScanStopped(scanType: ScanType) {
    analytics.logEvent(BtScanEvent.ScanStopped(scanType.name))
  }

  override fun logScanStartFailed(scanType: ScanType, reason: StartFailureReason) {
    // reason.name puts a value such as "BtDisabled" in failure_reason.
    analytics.logEvent(BtScanEvent.ScanStartFailed(scanType.name, reason.name))
  }

  override fun logFoundDevice(deviceName: String, address: String, scanType: ScanType) {
    // The arguments are reordered to match FoundDevice's order: scan type, device name, then
    // address.
    analytics.logEvent(BtScanEvent.FoundDevice(scanType.name, deviceName, address, supported = true))
  }

  override fun logFoundUnsupportedDevice(deviceName: String, address: String, scanType: ScanType) {
    // This builds the same event as logFoundDevice; supported = false alone switches the name to
    // "Found Unsupported Device".
    analytics.logEvent(BtScanEvent.FoundDevice(scanType.name, deviceName, address, supported = false))
  }
}
