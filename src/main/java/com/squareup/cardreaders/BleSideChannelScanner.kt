package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.DiscoveredDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.coroutines.util.asFlow
import com.squareup.thread.Main

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Scans for BLE readers and emits the side channel info of the last Square reader found,
 * or null if none was found.
 */
public class BleSideChannelScanner @Inject constructor(
  private val bleCardreaderScanner: BleCardreaderScanner,
  @Main private val mainContext: CoroutineContext,
) {

  /**
   * Each collection starts a fresh search and sends exactly one value.
   */
  public fun scan(): Flow<BluetoothSideChannelInfo?> = channelFlow {
    var latestSideChannelInfo: BluetoothSideChannelInfo? = null

    // SCAN_TIME of 1 second is passed as 1000 milliseconds.
    val scanResult = bleCardreaderScanner.startSearch(SCAN_TIME.toInt(DurationUnit.MILLISECONDS))
    // If the search fails to start, no results are read and null is sent.
    if (scanResult is BtOperationResult.Success) {
      scanResult.results.asFlow().collect {
        when {
          it is DiscoveryResult.DiscoveredDevices -> {
            // Later devices overwrite earlier ones, so only the last Square reader seen is kept.
            // Other device types are ignored.
            it.discoveredDevices.filterIsInstance<DiscoveredDevice.SquareReaderDevice>().forEach { device ->
              latestSideChannelInfo = device.sideChannelInfo
            }
          }
          it is DiscoveryResult.Timeout -> {
            // Nothing to do; whatever was found so far is sent below.
          }
          it is DiscoveryResult.ScanFailure -> {
            // Not treated as an error; the info found so far (possibly null) is sent below.
          }
        }
      }
    }

    // Sent only after the results flow completes, so this waits for the whole scan.
    send(latestSideChannelInfo)
  }.flowOn(mainContext)

  companion object {
    private val SCAN_TIME = 1.toDuration(DurationUnit.SECONDS)
  }
}
