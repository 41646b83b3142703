package com.squareup.cardreader

import android.bluetooth.BluetoothDevice
import io.reactivex.Observable

/** What the device's Bluetooth can do and is doing, and the calls that change it. */
interface BluetoothUtils {
  /** Whether the app holds the Bluetooth permissions; emits again when that changes. */
  val permissionState: Observable<Boolean>

  fun isEnabled(): Boolean

  fun hasPermission(): Boolean

  fun supportsBle(): Boolean

  fun supportsBluetooth(): Boolean

  /** Turns Bluetooth on, or asks the user to; true when that was started. */
  fun enable(): Boolean

  fun disable(): Boolean

  /** Whether [device] has a GATT connection (or one being made or closed). */
  fun isConnectedBle(device: BluetoothDevice): Boolean

  /** How many devices are bonded, not counting the one at [macAddressToExclude]. */
  fun bondedDevicesCount(macAddressToExclude: String): Int

  fun bondedDevices(): Set<WirelessConnection>

  /** Removes the bond with the device at [macAddress]; true when it was removed. */
  fun unpairDevice(macAddress: String): Boolean

  fun asWirelessConnection(address: String): WirelessConnection

  fun startDiscovery(): Boolean

  fun stopDiscovery(): Boolean

  fun supportedBluetoothFeatures(): BluetoothFeatures

  /** The Bluetooth LE features of the device's adapter; all false when there is none. */
  data class BluetoothFeatures(
    val isLe2MPhySupported: Boolean = false,
    val isLeCodedPhySupported: Boolean = false,
    val isLeExtendedAdvertisingSupported: Boolean = false,
    val isLePeriodicAdvertisingSupported: Boolean = false,
    val isMultipleAdvertisementSupported: Boolean = false,
    val isOffloadedFilteringSupported: Boolean = false,
    val isOffloadedScanBatchingSupported: Boolean = false,
  )
}
