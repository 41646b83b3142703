package com.squareup.cardreader.ble

import android.bluetooth.BluetoothDevice
import com.squareup.cardreader.BluetoothSideChannelInfo

/** The filter a system BLE scan uses: only readers advertising their own service pass. */
typealias BleScanFilter = com.squareup.btscan.BleScanFilter

/**
 * A reader found by a BLE scan. [lookingToPair] is set when its advertisement says it is in
 * pairing mode; [sideChannelInfo] is what its advertisement tells of its state, when readable.
 */
data class RealBleScanResult(
  val device: BluetoothDevice,
  val lookingToPair: Boolean = false,
  val sideChannelInfo: BluetoothSideChannelInfo? = null
)

/** Hears what a system BLE scan finds. */
interface BleScanner {
  fun onBleDeviceFound(result: RealBleScanResult)

  /** A batch of results, in the order the system gave them. */
  fun onBleDeviceFound(results: List<RealBleScanResult>)

  fun onScanFailed()
}

/** Starts and stops the system's BLE scan. */
interface SystemBleScanner {
  fun startScan()

  fun stopScan()
}
