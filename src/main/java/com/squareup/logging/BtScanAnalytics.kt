/*
 * Defines the Bluetooth scan analytics calls and the Eventstream 2 events behind them.
 * RealBtScanAnalytics turns each call into a BtScanEvent, storing the enum values as their name
 * strings in scan_type and failure_reason. BtScanEvent and BluetoothEvent both log under the
 * bluetooth_scan catalog and share the bt_scan_event_name field, but none of these methods
 * produces a BluetoothEvent.
 */
package com.squareup.logging

import com.squareup.eventstream.v2.AppEvent

/**
 * Logs the Bluetooth scanner's lifecycle and what it finds.
 */
interface BtScanAnalytics {
  fun logScanStarted(scanType: ScanType)

  fun logScanStopped(scanType: ScanType)

  fun logScanStartFailed(scanType: ScanType, reason: StartFailureReason)

  /**
   * The address goes unchanged into device_address.
   */
  fun logFoundDevice(deviceName: String, address: String, scanType: ScanType)

  /**
   * Uses the same FoundDevice event as logFoundDevice; only supported = false differs.
   */
  fun logFoundUnsupportedDevice(deviceName: String, address: String, scanType: ScanType)

  enum class ScanType {
    Ble,
  }

  enum class StartFailureReason {
    AlreadyRunning,
    BtNotSupported,
    BtDisabled,
    NoPermission,
  }

  /**
   * Bluetooth scan events, logged to Eventstream 2. [bt_scan_event_name] tells them apart.
   */
  sealed class BtScanEvent(val bt_scan_event_name: String) : AppEvent(CATALOG) {
    /**
     * scan_type holds the ScanType name, for example "Ble".
     */
    class ScanStarted(val scan_type: String) : BtScanEvent("Scan Started")

    class ScanStopped(val scan_type: String) : BtScanEvent("Scan Stopped")

    class ScanStartFailed(
      val scan_type: String,
      val failure_reason: String
    ) : BtScanEvent("Scan Start Failed")

    /**
     * The event name depends on supported: true gives "Found Device" and false gives "Found
     * Unsupported Device".
     */
    class FoundDevice(
      val scan_type: String,
      val device_name: String,
      val device_address: String,
      val supported: Boolean
    ) : BtScanEvent(if (supported) "Found Device" else "Found Unsupported Device")
  }

  /**
   * The adapter turning on or off. BluetoothOn carries what the adapter supports.
   */
  sealed class BluetoothEvent(val bt_scan_event_name: String) : AppEvent(CATALOG) {
    /**
     * As an object with no fields, one instance serves every report.
     */
    object BluetoothOff : BluetoothEvent("Bluetooth Off")

    class BluetoothOn(
      val leExtendedAdvertisingSupported: Boolean,
      val le2MPhySupported: Boolean,
      val leCodedPhySupported: Boolean,
      val lePeriodicAdvertisingSupported: Boolean,
      val multipleAdvertisementSupported: Boolean,
      val offloadedFilteringSupported: Boolean,
      val offloadedScanBatchingSupported: Boolean,
    ) : BluetoothEvent("Bluetooth On")
  }

  companion object {
    /**
     * Both event families pass this catalog to AppEvent.
     */
    const val CATALOG = "bluetooth_scan"
  }
}
