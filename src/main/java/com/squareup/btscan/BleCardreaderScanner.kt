package com.squareup.btscan

import com.squareup.cardreader.BluetoothSideChannelInfo
import io.reactivex.Observable

/**
 * Scans for Square readers over Bluetooth LE. One scan runs at a time; it ends after the timeout
 * given to [startSearch] or on [stopSearch].
 */
interface BleCardreaderScanner {
  /** Starts a scan; each emission lists every reader found so far. */
  fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveryResult>>

  fun stopSearch()
}

/** What a scan has seen. */
sealed class DiscoveryResult {
  data class DiscoveredDevices(val discoveredDevices: List<DiscoveredDevice>) : DiscoveryResult()

  /** The scan ran out its time. */
  data object Timeout : DiscoveryResult()

  /** Android reported the scan failed, with its error code. */
  data class ScanFailure(val errorCode: Int) : DiscoveryResult()
}

/** A device found by a scan. */
sealed class DiscoveredDevice {
  abstract val address: String
  abstract val name: String

  /**
   * A Square reader. [type] is the Android device type; [bluetoothSideChannel] what the reader
   * advertised about its state, when it could be read.
   */
  data class SquareReaderDevice(
    override val address: String,
    override val name: String,
    val type: Int,
    val isLookingToPair: Boolean,
    val bluetoothSideChannel: BluetoothSideChannelInfo? = null
  ) : DiscoveredDevice() {
    val sideChannelInfo: BluetoothSideChannelInfo? get() = bluetoothSideChannel
  }
}
